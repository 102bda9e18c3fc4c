package util;

import android.content.Context;

import app.util.StringUtils2;

/** Small ad helpers: empty check and the device id the requests carry. */
public final class AdUtils {
    private AdUtils() {
    }

    public static boolean isEmpty(String text) {
        return StringUtils2.isEmpty(text);
    }

    public static String getDeviceId(Context context) {
        return StringUtils2.readDeviceId(context);
    }
}
