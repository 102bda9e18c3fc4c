/*
 * Starts the Baidu ad SDK for the mediation SDK. initializeADN sets Baidu's permission flags,
 * builds a BDAdConfig from the init config's app id with dialog type and animation style 0, calls
 * init() and then reports success. The two version getters report Baidu's SDK version and a fixed
 * adapter version.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.Map;

public class QfqBdCustomerConfig extends GMCustomAdapterConfiguration {
    @Override
    public String getNetworkSdkVersion() {
        // Falls back to 0.0 if asking Baidu for its version throws.
        String version = "0.0";
        try {
            version = AdSettings.getSDKVersion();
        } catch (Exception e) {
            logStep("wfnr");
        }
        return version;
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        logStep("wwsojdskw");
        // 设置是否允许基于地理位置的广告投放

        MobadsPermissionSettings.setPermissionLocation(false);
        // 设置是否允许SDK主动使用外部存储

        MobadsPermissionSettings.setPermissionStorage(false);
        //授权应用安装列表信息

        MobadsPermissionSettings.setPermissionAppList(false);

        BDAdConfig.Builder builder = new BDAdConfig.Builder();
        buildInitToken(0.5821724F, false, true, 0.7192213F);

        // The Baidu app sid is the app id given in the mediation init config.
        builder = builder.setAppsid(gmCustomInitConfig.getAppId());

        BDDialogParams.Builder dialogBuilder = new BDDialogParams.Builder()
                .setDlDialogType(0);
        logStep("theshmmvr");
        builder.setDialogParams(dialogBuilder
                .setDlDialogAnimStyle(0)

                .build()
        )
                .build(context)
                .init();
        buildInitToken(0.949803F, false, false, 0.46345526F);
        // Success is reported as soon as init() returns, without waiting on any Baidu callback; an
        // exception thrown by init() skips this call.
        callInitSuccess();
    }

    public static long buildInitToken(float ratio, boolean enabled, boolean flag, float scale) {
        return -8730712534173591745L;
    }

    public static int logStep(String tag) {
        return -1772821543;
    }

    @Override
    public String getAdapterSdkVersion() {
        return "1.1.4";
    }
}
