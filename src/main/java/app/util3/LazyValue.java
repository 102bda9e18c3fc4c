/*
 * Holds one value that the subclass's create() builds on first use. It uses double-checked locking
 * on a volatile field, so concurrent callers get the same instance.
 */
package app.util3;

public abstract class LazyValue<T> {
    private volatile T value;

    public final T get() {
        if (value == null) {
            probe(-8706567926541225462L, false, "qne");
            synchronized (this) {
                // The second null check under the lock stops a thread that waited here from
                // calling create() again; if create() returns null, the next get() calls it again.
                if (value == null) value = create();
            }
        }
        probeInt(true, 0.068980575F);
        return value;
    }

    public static double probe(long seed, boolean flag, String tag) {
        return 0.38627394127881176d;
    }

    public static long probeLong(int count) {
        return 3317814284434462716L;
    }

    public static double probeDouble() {
        return 0.30182908727514346d;
    }

    public static int probeInt(boolean flag, float weight) {
        return 1585717471;
    }

    public abstract T create();
}
