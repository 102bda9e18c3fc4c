/*
 * Builds GroMore Baidu slot options tagged with the ad type's name, and stores in preferences the
 * last platform and ecpm for each ad type.
 */
package app.adloader;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import adutils.PlatformUtils;
import app.ads2.AdSdkManager;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The Baidu options of a GroMore request, and the network and ecpm last shown per ad type. */
public final class BaiduSlotHelper {
    private BaiduSlotHelper() {
    }

    public static GMAdSlotBaiduOption buildOption(int adType) {
        BaiduRequestParameters parameters = new BaiduRequestParameters.Builder()
                .addExtra("adType", PlatformUtils.toTypeName(adType))
                .build();
        return new GMAdSlotBaiduOption.Builder().setBaiduRequestParameters(parameters).build();
    }

    public static void saveAdRecord(int adType, String platform, String ecpm) {
        if (AdSdkManager.getInstance().getContext() != null) {
            // Example: type 4 from "csj" at ecpm "12" stores "csj:12" under "ad_record_4"; nothing
            // is saved while the SDK manager has no context.
            QfqPreferencesUtil.putString(AdSdkManager.getInstance().getContext(), "ad_record_" + adType,
                    platform + ":" + ecpm);
        }
    }
}
