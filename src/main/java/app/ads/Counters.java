/*
 * Both sumOf and countItems ignore their arguments and always return the same fixed number.
 */
package app.ads;

public final class Counters {

    public static long sumOf(long counterls, boolean counterlb){
        return 1563068040840484968L;
    }

    public static int countItems(int counteris, int counteris2, float counterf, boolean counterb){
        return 1876479471;
    }
}
