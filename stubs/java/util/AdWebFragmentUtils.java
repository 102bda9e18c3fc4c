// Stand-in for the vivo ad SDK's feedback report (not served by any registry): the vivo report server is not rebuilt, so the report goes only to the log.
package util;

import android.util.Log;

import com.vivo.ad.model.ADItemData;

public final class AdWebFragmentUtils {
    private AdWebFragmentUtils() {
    }

    public static void reportFeedback(ADItemData item, String reason, String source) {
        Log.i("AdFeedback", "feedback " + reason + " from " + source);
    }
}
