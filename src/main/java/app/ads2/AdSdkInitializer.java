/*
 * Sets up the mediation ad SDK once per process, using settings taken from the AdSdkManager
 * singleton. start hands off to init, which checks the static sInit flag and passes the result of
 * buildConfig to GMMediationAdSdk.initialize. buildConfig uses the manager's device id as the user
 * id, adds its channel and any non-empty custom dimensions, and attaches a privacy config that
 * supplies the manager's OAID and turns off phone-state, Wi-Fi, location, Android ID and MAC
 * access. initBannerUnity is a separate call that does not check sInit.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.util.StringUtils2;

public class AdSdkInitializer {
    /**
     * Process-wide flag shared by every caller of start. Nothing shown here resets it, so after
     * one successful init every later call to start does nothing.
     */
    private static boolean sInit = false;

    /**
     * Only the first call with a non-blank appId reaches the SDK. sInit is set after initialize returns, so if initialize
     * throws, the next call tries again.
     */
    private static void init(Context context, String appName, String appId, boolean debug) {
        if (!sInit && !StringUtils2.isBlank(appId)) {
            // buildConfig returns null for a blank appId, so such calls are skipped and leave sInit unset.
            GMMediationAdSdk.initialize(context, buildConfig(appName, appId, debug, context));
            sInit = true;
        }
    }

    private static GMAdConfig buildConfig(String appName, String appId, boolean debug, Context context) {
        if (!StringUtils2.isBlank(appId)) {
            GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
            userInfo.setUserId(AdSdkManager.getInstance().loadDeviceId()); //用户id,必填
            userInfo.setChannel(AdSdkManager.getInstance().getChannel()); //渠道
            // The dimension copy is wrapped in a try block, so any exception while reading the ad
            // config is swallowed. The SDK config is then still built, just without custom infos.
            try {
                // Each condition guards the next: a null config, null dimensions or an empty map
                // all skip the copy.
                if (AdSdkManager.getInstance().getAdConfig()!=null
                        && AdSdkManager.getInstance().getAdConfig().getDimension()!=null
                        && AdSdkManager.getInstance().getAdConfig().getDimension().size()>0) {
                    Map<String,String> dimensions = new HashMap<>();
                    for (Map.Entry<String, String> entry : AdSdkManager.getInstance().getAdConfig().getDimension().entrySet()) {
                        // Entries whose value is null or empty are dropped. For example,
                        // {"a":"1","b":""} becomes {"a":"1"}. If every value is empty,
                        // setCustomInfos is never called.
                        if (!TextUtils.isEmpty(entry.getValue())){
                            dimensions.put(entry.getKey(),entry.getValue());
                        }
                    }
                    if (dimensions.size()>0){
                        userInfo.setCustomInfos(dimensions); //自定义键值
                    }
                }
            } catch (Exception e) {
            }
            GMAdConfig.Builder builder = new GMAdConfig.Builder()
                    .setAppId(appId)
                    .setAppName(appName)
                    .setDebug(debug)
                    .setPublisherDid(StringUtils2.getPublisherDid(context))
                    .setOpenAdnTest(false)
                    .setConfigUserInfoForSegment(userInfo)
                    .setPangleOption(new GMPangleOption.Builder()
                            .setIsPaid(false) //是否是 vip 用户
                            .setTitleBarTheme(1) //应用下载对话框的标题颜色
                            .setAllowShowNotify(true) //下载时notification 通知栏是否显示
                            .setAllowShowPageWhenScreenLock(true) //锁屏是否显示下载信息
                            .setDirectDownloadNetworkType(4, 3)
                            .setIsUseTextureView(true)
                            .setNeedClearTaskReset()
                            .setKeywords("")
                            .build())
                    .setPrivacyConfig(new GMPrivacyConfig() {//自定义隐私控制权限, 设置了之后，SDK 使用时导出的隐私权限将由此设置的值决定。
                        // The manager's OAID is read each time the SDK calls this, not once at
                        // build time. A blank OAID falls back to the superclass default.
                        @Override
                        public String getDevOaid() {
                            // get your oaid
                            String devOaid = AdSdkManager.getInstance().getOaid();
                            if (!StringUtils2.isBlank(devOaid)) {
                                return devOaid;
                            }
                            return super.getDevOaid();
                        }

                        @Override
                        public String getAndroidId() {
                            // Returning null here matches isCanUseAndroidId returning false below,
                            // so the SDK is given no Android ID from this config.
                            return null;
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            // false : SDK 不使用READ_PHONE_STATE 权限
                            return false;
                        }

                        @Override
                        public boolean isCanUseWifiState() {
                            // false : SDK 不使用 ACCESS_WIFI_STATE 权限
                            return false;
                        }

                        @Override
                        public boolean isCanUseLocation() {
                            // false : SDK 不使用 定位相关的信息 定位权限
                            return false;
                        }

                        @Override
                        public boolean isCanUseAndroidId() {
                            // false : SDK 不使用androidid ,
                            return false;
                        }

                        @Override
                        public boolean isCanUseMacAddress() {
                            // false : SDK 不使用lmac 地址,
                            return false;
                        }
                    });
            return builder.build();
        }

        return null;
    }

    /**
     * Public entry point. It only forwards to init, so a blank appId or an earlier successful call
     * makes it a no-op.
     */
    public static void start(Context context, String appName, String appId, boolean debug) {
        init(context, appName, appId, debug);
    }

    /**
     * Forwards the Activity to the SDK's banner Unity setup. This happens whether or not start has
     * run.
     */
    public static void initBannerUnity(Activity context) {
        GMMediationAdSdk.initUnityForBanner(context);
    }
}
