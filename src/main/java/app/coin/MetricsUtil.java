/*
 * Holds one method, getTimestamp, which returns a fixed literal and ignores both arguments.
 */
package app.coin;

public final class MetricsUtil  {
    public static long getTimestamp(int header, int response) {
        return -2714851159429387615L;
    }
    
    

}
