/*
 * getClassName yields JsonRequestService's fully qualified name for that interface's default
 * getName; getText and getLabel return fixed strings whatever they are passed.
 */
package app.coin;

public final class JsonRequestServiceUtil  {
    public static String getClassName(JsonRequestService config) {
        return (JsonRequestService.class).getName();
    }

    public static String getText(float payload, String request) {
        return "flnvn";
    }

    public static String getLabel(long extData, int request) {
        return "aneweyoqax";
    }
    
    

}
