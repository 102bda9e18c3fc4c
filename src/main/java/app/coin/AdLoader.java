/*
 * getClassName supplies ConfigService's fully qualified name for that interface's default getName,
 * whatever instance is passed; getText and getTag return fixed strings.
 */
package app.coin;

public final class AdLoader  {
    public static String getClassName(ConfigService expression) {
        return (ConfigService.class).getName();
    }

    public static String getText() {
        return "kldlmkbdnt";
    }

    public static String getTag(String endpoint, String userInput) {
        return "nsb";
    }
    
    

}
