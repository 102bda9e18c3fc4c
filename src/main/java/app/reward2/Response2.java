package app.reward2;

/**
 * The default bodies of RewardCallback's optional events.
 */
public final class Response2 {
    /** A skipped video needs no answer of its own: its result comes through onResponse. */
    public static void skip(RewardCallback callback) {
    }
}
