/*
 * Base application class that runs app startup from onCreate and lets subclasses customise it
 * through overridable hooks, most of which return null, false or zero unless overridden. onCreate
 * stores the static instance, calls initConfig, builds the settings once through getSettings,
 * checks the signature, and then branches by process. The main process registers services, starts
 * the SDKs, sets up splash, image loading and the module factory. A process whose name ends in
 * ":channel" registers services and confirms privacy. Every non-main process runs the androidx
 * startup discovery by reflection. All processes then suppress the hidden-API warning, refresh
 * tabs, optionally register the float window and call initPlugins.
 */
package app.base;


import com.ztwhd.dati.R;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import app.ads.loader.ImageLoader;
import app.ad.SdkManager;
import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import app.splash.SplashManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.module.ModuleManager;
import app.module.TabItem;

import app.config2.ConnectCallback;
import app.config2.SdkConfig2;

import app.floatwindow.FloatWindowManager;
import app.floatwindow.UrlFeedbackCallback;

import app.startup.StartupHelper;

import app.service.ServiceFactory;
import app.coin.ServiceManager;

import app.core.AppInfo;
import app.core.AppUtils;
import app.core.SdkBootstrap;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseApplication extends Application {

    public final String tag = "lllg3";
    /**
     * Assigned in onCreate before initConfig runs, so it is null until the application has been
     * created.
     */
    public static BaseApplication instance;

    /**
     * 获取SDK配置
     */
    public abstract SdkConfig2 createSettings();


    /**
     * Filled lazily by getSettings with no locking, so two threads calling it at the same time
     * before onCreate could each call createSettings.
     */
    private SdkConfig2 cachedSettings;
    public SdkConfig2 getSettings() {
        if (cachedSettings == null) {
            cachedSettings = createSettings();
        }
        return cachedSettings;
    }

    /**
     * SDK是否启用
     * 默认返回false，需要启用SDK的子类应重写此方法
     *
     * @return true=启用SDK加载，false=不加载SDK
     */
    public boolean isSdkEnabled() {
        return false;
    }

    /**
     * 是否初始化SDK
     *
     * @return true=正常初始化，false=跳过SDK初始化
     */
    public boolean shouldInitSdk() {
        return true;
    }

    /**
     * The result is passed to SdkManager.setLoginListener in initSdks, so the default null is what
     * SdkManager receives.
     */
    public ConnectCallback getVideoConfig() {
        return null;
    }


    /**
     * When this returns non-null, onCreate registers it with FloatWindowManager in every process,
     * not only the main one.
     */
    public UrlFeedbackCallback getInitCallback(){
        return null;
    }

    /**
     * 是否开启日志
     */
    public boolean isLogEnabled(){
        return false;
    }

    public Class<? extends Activity> getMainActivityClass() {
        return null;
    }

    public int getSplashLayoutRes() {
        return 0;
    }

    /**
     * Passed to SplashManager.initWithConfig, and only in the main process.
     */
    public  SplashConfig getShopConfig()
    {
        return null;
    }

    /**
     * Runs first in onCreate, before the settings are created.
     */
    public void initConfig() {
    }

    /**
     * SDK setup of the main process: SdkManager, then the ad SDK once privacy was agreed.
     */
    public void initSdks() {
        // SdkManager must be initialised with the settings before initSdk and the login listener
        // can use them, so these calls come first.
        SdkManager.getInstance().init(this , getSettings());
        SdkManager.getInstance().setLoginListener(getVideoConfig());
        // 根据shouldInitSdk()决定是否初始化SDK
        if (shouldInitSdk()) {
            SdkManager.getInstance().initSdk(this);
        }

        // Until the privacy dialog has been passed, SdkBootstrap is not started from here.
        if (PrivacyActivity.hasShownPrivacy(this)) {
            // 已经过了隐私对话框阶段，直接初始化SDK
            SdkBootstrap.initSdk(this);
        }
    }

    /**
     * Runs last in onCreate, in every process.
     */
    public void initPlugins() {
    }

    /**
     * Runs in the main process and in the ":channel" process. The SDK info is set before the
     * service manager and the factory are registered.
     */
    public void initServices() {
        // 检查SDK是否启用
        if (!isSdkEnabled()) {
            return;
        }

        // 设置 SDK 信息
        setupSdkInfo();
        // 注册 Service 工厂
        ServiceManager.getInstance().init(this);
        ServiceManager.getInstance().setConfig(getSettings());
        QfqService.getInstance().addService(new ServiceFactory());
    }

    /**
     * Repeats the isSdkEnabled check so that a direct call is also a no-op when the SDK is
     * disabled. The API key is stored as the app name, and sandbox mode is stored as the debug
     * flag.
     */
    public void setupSdkInfo() {
        if (!isSdkEnabled()) {
            return;
        }

        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        SdkConfig2 settings=getSettings();
        sdkInfo.setAppId(settings.getAppIdValue());
        sdkInfo.setAppName(settings.getApiKey());
        sdkInfo.setDebug(settings.isSandboxMode());
        sdkInfo.setLogEnabled(settings.isVerboseLogging());
        sdkInfo.setCustomConfig(settings.getExtras());
        QfqService.getInstance().setSdkInfo(sdkInfo);
    }


    /**
     * onCreate replaces a null result with a factory that returns null for every tab id, so
     * ModuleManager never receives a null factory.
     */
    public ModuleManager.ModuleFactory getPrivacyCallback(){
        return null;
    }


    /**
     * 禁用 hidden api warning
     */
    private void disableHiddenApiWarning() {
        try {
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            clazz.getDeclaredConstructor(String.class).setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThreadMethod.setAccessible(true);
            Object activityThread = currentActivityThreadMethod.invoke(null);

            Field mHiddenApiWarningShown = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Applied first, before any of the setup below runs.
        StartupHelper.applyGlideTag(R.id.glideTag);

        instance = this;
        // Runs before getSettings, so a subclass can prepare whatever createSettings needs.
        initConfig();

        SdkConfig2 settings = getSettings();

        // Needs the settings for the server region, which is why the settings are built just
        // above.
        AppUtils.checkSignature(getApplicationContext(), settings.getServerRegion());

        // Read once and reused for the main-process privacy notification below.
        boolean hasShownPrivacy = PrivacyActivity.hasShownPrivacy(this);

        if (AppInfo.isMainProcess(this)) {
            // 主进程初始化
            initServices();

            // 如果已经过了隐私对话框阶段，手动调用隐私确认回调
            if (hasShownPrivacy) {
                // Sent before initSdks so that privacy consent is already recorded when the SDKs
                // start.
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            initSdks();

            SplashManager.getInstance().initWithConfig(this, getShopConfig());
            QfqImageUtil.init(new ImageLoader());
            ModuleManager.ModuleFactory moduleFactory = getPrivacyCallback();
            if (moduleFactory==null){
                moduleFactory = (tabId) -> null;
            }
            ModuleManager.getInstance().setModuleFactory(moduleFactory);
        } else {
            String processName = QfqSystemUtil.getProcessName(getApplicationContext());
            // Only the ":channel" process registers services here; other secondary processes skip
            // them. Privacy is confirmed without checking hasShownPrivacy.
            if (processName.endsWith(":channel")) {
                initServices();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // Runs androidx startup discovery in every non-main process by calling its
            // discoverAndInitialize method through reflection. A failure is printed and startup
            // continues.
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                final Method discoverAndInitializeMethod = appInitializer
                        .getClass().getDeclaredMethod("discoverAndInitialize");
                discoverAndInitializeMethod.setAccessible(true);
                discoverAndInitializeMethod.invoke(appInitializer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 禁用 hidden api warning
        disableHiddenApiWarning();

        // Runs in every process with getExtraConfigs, which returns null unless a subclass
        // overrides it.
        ModuleManager.getInstance().refreshTabs(getApplicationContext() , getExtraConfigs());
        UrlFeedbackCallback urlFeedbackCallback = getInitCallback();
        if (urlFeedbackCallback != null){
            FloatWindowManager.getInstance().register(this,urlFeedbackCallback);
        }
        // Called last, after all other setup, in every process.
        initPlugins();
    }

    public List<TabItem> getExtraConfigs() {
        return null;
    }

}
