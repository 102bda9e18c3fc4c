package app.ads2;

import ads.report.info.AdConfigParser;
import app.helper.JsonUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** Keeps the last ad config, where AdConfigStore.getSnapshot finds it. */
final class AdConfigStore2 {
    private AdConfigStore2() {
    }

    static void saveConfig(AdConfigParser.AdConfigModel model) {
        QfqPreferencesUtil.putString(AdSdkManager.getInstance().getContext(), "ad_sdk_config", JsonUtil.toJson(model));
    }
}
