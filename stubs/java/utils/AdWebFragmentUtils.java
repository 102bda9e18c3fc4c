// Stand-in for the vivo ad SDK's event report (not served by any registry): the vivo report server is not rebuilt, so the event goes only to the log.
package utils;

import android.util.Log;

import com.vivo.ad.model.ADItemData;

public final class AdWebFragmentUtils {
    private AdWebFragmentUtils() {
    }

    public static void reportEvent(ADItemData item, String source) {
        Log.i("AdPrivacy", "detail opened from " + source);
    }
}
