/*
 * Both counters return fixed values; countLong ignores its data and seed.
 */
package app.ads4;

public final class CounterHelper {

    public static long countLong(String data, long seed) {
        return -3528428688796678666L;
    }

    public static int nextCount() {
        return -434096070;
    }
}
