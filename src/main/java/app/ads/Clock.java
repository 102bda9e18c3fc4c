/*
 * drift returns one constant for any input, and sync does nothing.
 */
package app.ads;

public final class Clock {

    public static double drift(double drift, int drifts){
        return 0.14398803964004614;
    }

    public static void sync(){
    }
}
