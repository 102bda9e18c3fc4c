/*
 * Connects ATSDK to the mediation SDK's custom-adapter setup. initializeADN passes the app id and
 * key from the init config to ATSDK, then reports success. It also reports ATSDK's version and a
 * fixed adapter version.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.Map;

/**
 * 当前类注释:自定义adapter初始化配置
 */

public class QfqToCustomerConfig extends GMCustomAdapterConfiguration {
    @Override
    public String getNetworkSdkVersion() {
        return ATSDK.getSDKVersionName();
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {
        initAtSdk(context, gmCustomInitConfig.getAppId(), gmCustomInitConfig.getAppKey());
    }
    /**
     * 初始化 {@link ATSDK} 并回调初始化成功
     */
    private void initAtSdk(Context context, String appid, String appkey) {
        ATSDK.integrationChecking(context);
        ATSDK.init(context, appid, appkey);

        // Success is reported straight after ATSDK.init returns; no result from ATSDK is checked
        // first.
        callInitSuccess();// 注意，需要调用回调
    }

    @Override
    public String getAdapterSdkVersion() {
        return "1.0.4";
    }
}
