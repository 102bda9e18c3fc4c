// Stand-in for the vivo ad SDK's ad check (not served by any registry): an ad is valid when there is one.
package utils;

import com.vivo.ad.model.ADItemData;

public final class AdUtils {
    private AdUtils() {
    }

    public static boolean isValidAd(ADItemData item) {
        return item != null;
    }
}
