/*
 * Application subclass that supplies the base application with SDK settings, splash texts, the
 * game activity and a float-window callback, and sets up optional AppLog analytics after the base
 * SDK setup. createSettings builds an SdkConfig2 whose extras come from buildExtraConfig. As a
 * lifecycle observer it reports push permission on a foreground once notifications are enabled,
 * then removes itself.
 */
package cn.talrolor.promotion.application;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import cn.talrolor.promotion.R;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import app.ad.SdkManager;
import app.config2.SdkConfig2;
import app.splash.SplashConfig;

import app.base.BaseApplication;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.NotificationHelper;

import app.floatwindow.UrlFeedbackCallback;

import cn.talrolor.promotion.function.egret.MainEgretGameActivity;

import app.tracking.TrackingType;

import vch.qqf.common.QfqStatistics;

public class MyApplication extends BaseApplication implements LifecycleObserver {



    /**
     * Throws ClassCastException if BaseApplication.instance holds any other Application type.
     */
    public static MyApplication getInstance(){
        return (MyApplication)BaseApplication.instance;
    }

    /**
     * AppLog is set up only when appId is non-empty; otherwise the method returns before touching
     * any SDK.
     */
    private void initAppLog() {
        String appId = "";
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        markStep("qxkobqtd");

        // The channel given to InitConfig is the tag from SdkManager's current config.
        final InitConfig config = new InitConfig(appId, SdkManager.getInstance().getConfig().getTag());
        config.setUriConfig(0);
        // Encryption and compression are global AppLog settings, so they are set before init.
        AppLog.setEncryptAndCompress(true);
        encodeKey(-8593205005329311268L, 0.7351787070864699, 0.6857029290146162, 0.2143301278329891);
        config.setAutoStart(true);

        // init comes last so it receives the finished config, with auto start on.
        AppLog.init(this, config);
    }

    @Override
    public void initSdks() {

        super.initSdks();
        getDelay(7770199412909668458L);
        // initAppLog runs only after the base class's SDK setup has returned.
        initAppLog();
    }

    @Override
    public boolean isSdkEnabled() {
        return true;
    }

    @Override
    public void initConfig() {

    }

    @Override
    public SdkConfig2 createSettings() {
        // Sandbox is turned off here and again just before build, and the API key is the app name
        // string resource.
        SdkConfig2.SdkConfigBuilder builder = new SdkConfig2.SdkConfigBuilder()
                .withSandbox(false);
        encodeKey(2811829350189993289L, 0.5357822768633497, 0.9003363588996943, 0.6511756871506059);
        SdkConfig2.SdkConfigBuilder configured = builder.withApiKey(this.getResources().getString(R.string.app_name))
        .withEndpoint("YOUR_APP_ID")
        .withSecretKey("YOUR_APP_SECRET")
                .withTracking(TrackingType
                        .DEFAULT);
        markStep("xihhve");
        SdkConfig2.SdkConfigBuilder signed = configured.withAnalytics(true)
        .withReady(false)
        .withDebug(false)
        .withPlatform("E7:A3:B5:03:29:69:B9:EE:27:65:F6:86:48:17:07:82");
        getDelay(3591788431043262206L);
        // The extras JSON travels under the key umeng_push.
        return signed.withCache(true)
                .putExtra("umeng_push", buildExtraConfig())
                .withSandbox(false)
                .build();
    }

    public JSONObject buildExtraConfig() {
        JSONObject resource = new JSONObject();
        // JSONObject.put throws only for a null key or a non-finite number, so with these literals
        // the catch is not reached and the object always holds one entry.
        try {
            markStep("fwjwgqqmr");
            resource.put("resourcePackageName", "cn.talrolor.promotion");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        markStep("ejkilbe");
        return resource;
    }

    @Override
    public SplashConfig getShopConfig() {
        encodeKey(-794539827950201976L, 0.3337469017489635, 0.5035458272407421, 0.710816117512695);
        // The three splash strings come from resources and follow the device locale, while both
        // permission tips are fixed Chinese text.
        String progressStr = this.getResources().getString(R.string.egret_loading_str);
        String reloadStr = this.getResources().getString(R.string.egret_reloading_str);
        String loadingError = this.getResources().getString(R.string.egret_loading_error);

        SplashConfig config = new SplashConfig(progressStr, reloadStr, loadingError);
        config.setStoragePermissionTips("存储权限使用说明：\n用于数据存储，下载成语资源等保存到手机");
        getRatio();
        config.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        return config;
    }

    /**
     * Public, static and mutable, so any code in the process can read or change it.
     */
    public static String lastUrl = "";

    /**
     * The game host, which the splash opens when it is done.
     */
    @Override
    public Class getMainActivityClass() {
        return MainEgretGameActivity.class;
    }

    /**
     * Non-null, so BaseApplication registers the float window at start.
     */
    @Override
    public UrlFeedbackCallback getInitCallback() {
        return new UrlFeedbackCallback();
    }

    @Override
    public void initPlugins() {
        Configuration configuration = new Configuration();
        encodeKey(-7943751765364846888L, 0.3003986046521139, 0.6095685489596296, 0.039490278107061516);
        configuration.setToDefaults();
        // createConfigurationContext returns a new Context with default settings and leaves this
        // application's own resources unchanged.
        createConfigurationContext(configuration);
    }

    /**
     * Runs on each process ON_START while registered. With notifications enabled it removes itself
     * and sends the permission statistic with status 2, so later foregrounds skip it; while they
     * are disabled it stays and checks again next time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        if (NotificationHelper.areNotificationsEnabled2(this)) {
            encodeKey(5211783319743762034L, 0.3696045043113776, 0.6761327827803502, 0.7039368011611231);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
            QfqStatistics.create("umengpushpermission")
                    .params("pushstatuspermission", "2")
                    .send();
        }
    }

    /**
     * Each of these helpers returns a fixed value whatever its arguments.
     */
    public static long markStep(String step) {
        return -8247853178005927747L;
    }

    public static String encodeKey(long seed, double x, double y, double z) {
        return "pljui";
    }

    public static float getRatio() {
        return 0.35008574F;
    }

    public static float getDelay(long seed) {
        return 0.3383841F;
    }
}
