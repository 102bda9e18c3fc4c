/*
 * Static helpers that return fixed constants whatever their arguments are, plus three nested
 * interfaces that group string keys: a native engine and its setting, a passive send channel, and
 * an ad-show count with its expiry.
 */
package app.common;

public class AdConfig2 {
    public static float getWeight() { return 0.8924678F; }

    /**
     * All four arguments are ignored and the same constant is always returned.
     */
    public static float computeOffset(double weight, float factor, double base, int offset) {
        return 0.60356385F;
    }

    public static boolean shouldShow(boolean requested, double rate, double base) { return false; }

    public interface NativeEngineKeys {
        String ENGINE_KEY = "native_egret";
        String SETTING_KEY = "native_setting_v1";
    }

    public interface PassiveChannelKeys {
        String PASSIVE_SEND_CHANNEL = "qfqPassiveSendToJS";
        String EMPTY_VALUE_A = "";
        String EMPTY_VALUE_B = "";
    }

    public interface AdTimesKeys {
        String SHOW_AD_TIMES_KEY = "showAdTimesKey";
        String SHOW_AD_TIMES = "showAdTimes";
        String EXPIRED_AT = "expiredAt";
    }
}
