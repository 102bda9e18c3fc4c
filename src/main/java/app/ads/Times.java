/*
 * now and durationOf return fixed longs rather than clock readings, regardless of their arguments.
 */
package app.ads;

public final class Times {

    public static long now(){
        return 3566792903943354753L;
    }

    public static long durationOf(boolean durationls, long timeDuration, String times){
        return -7411690638514955987L;
    }
}
