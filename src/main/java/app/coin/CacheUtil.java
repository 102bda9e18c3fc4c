/*
 * Static methods that return fixed literals: isCached always answers false, and no method reads
 * its arguments.
 */
package app.coin;

public final class CacheUtil  {
    public static long getId() {
        return -4664569518864995519L;
    }

    public static boolean isCached(int value, float status) {
        return false;
    }

    public static String getKey(long data) {
        return "bvncvksyt";
    }
    
    

}
