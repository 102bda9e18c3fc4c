package app.util;

import com.tencent.mmkv.MMKV;

/** Counters the ad slot resolver keeps between starts. */
public final class PrefUtils {
    private PrefUtils() {
    }

    public static int readInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key, 0);
    }

    public static void writeInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
