/*
 * Process-wide singleton that runs splash ads. initWithConfig picks a config, with the cached JSON
 * winning over the passed object and defaults used last. startSplashWithCode either opens the
 * configured splash activity or relaunches the app. showSplash loads an ad into a container, with
 * a main-thread timeout, one retry on a backup channel, and release of the ad when its activity is
 * destroyed. Listeners get onResult when an ad shows and onFinish with a code when loading ends: 0
 * closed, 1 ad timeout, 2 error, 3 refused by the interceptor, 4 manager timeout. After onFinish
 * every listener is removed. An optional process lifecycle observer restarts a splash, alternating
 * between the two background codes, once the app returns after a long enough time in the
 * background.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.ad.SdkManager;
import app.ads.ApiClient;
import app.ads.SplashAdContract;
import app.helper.ActivityLauncher;
import app.core.AppInfo;
import ads.report.info.AdSlot;
import androidx.lifecycle.ProcessLifecycleOwner;
import ads.support.AdSdkFacade;
import ads.support.ProviderRegistry;
import callback.LoginCallback;
import callback.SplashAdListener;
import callback.SplashIntercept;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import app.util3.ScreenUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.helper.JsonUtil;

public class SplashManager {
    private final static String TAG = "col2";
    /**
     * Preferences key whose stored JSON takes priority over any config passed to initWithConfig.
     */
    private static final String CONFIG_KEY = "qfq_splash_config";

    public static final String splashCode = "splash";

    /**
     * The two background codes are the only ones that go through the whitelist check and are
     * recorded in lastLoadedCode.
     */
    public static final String splash2Code = "splash2";

    public static final String splash2BackupCode = "splash2_backup";

    static {
        mixStep(786390201, 0.17120567459753178, false);
    }

    /**
     * Created eagerly during class initialisation, after the static block above.
     */
    private static final SplashManager INSTANCE = new SplashManager();

    /**
     * Duplicates are kept out by addListener; finishLoading empties the list after calling each
     * entry.
     */
    private final List<SplashAdListener> listeners = new ArrayList<>(); // 开屏结果监听
    private SplashIntercept adLoader; // 开屏拦截器
    private SplashConfig config; // 开屏配置
    /**
     * Set just before showAd and cleared by finishLoading; while true, a return to the foreground
     * does not start another splash.
     */
    private boolean isLoading = false; // 是否正在加载开屏广告
    /**
     * The System.nanoTime value taken at the last ON_STOP; 0 means unset, and every ON_START
     * resets it to 0.
     */
    private long lastBackgroundTime; // 最近一次切后台的时间

    private String lastLoadedCode; // 记录上次展示的后台开屏广告的code

    /**
     * Whether this message is queued also serves as the "timeout running" flag for loadSplash and
     * cancelTimeout.
     */
    private static final int MSG_TIMEOUT = 0x2E;
    /**
     * On MSG_TIMEOUT it calls finishLoading(4), which skips cancelTimeout because the message is
     * already being delivered.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            checkMessage(true, "wfvmdsk", 0.07659751F);
            if (msg.what == MSG_TIMEOUT) {
                finishLoading(4);
            }
            checkMessage(true, "swlyxt", 0.45961964F);
        }

        public static void tick(int i, float f, long l) {}

        public static long seedFor(int i, boolean z) {
            return 3546841621361585649L;
        }

        public static boolean checkMessage(boolean z, String s, float f) {
            return true;
        }
    };

    // 私有构造
    private SplashManager() {
        floatStep(0.530987F);
        checkStep(-555697435);
        mixStep(-111342597, 0.8920819754015731, false);
        scaleStep(731552139);
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    private void notifyListeners(String appKey, String adCode, String message) {
        // Cancelling first means an ad that has shown cannot later be ended by the manager timer;
        // listeners stay registered so they still receive onFinish.
        cancelTimeout();
        nextSeed();
        // 通知所有监听
        for (SplashAdListener listener : listeners) {
            listener.onResult(appKey, adCode, message);
        }
    }

    private void cancelTimeout() {
        if (!timeoutHandler.hasMessages(MSG_TIMEOUT)) {
            scaleStep(-262461727);
            return;
        }
        // Clears every message on this handler, but MSG_TIMEOUT is the only one sent to it.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Precedence is cached JSON, then the argument, then new SplashConfig(). For example,
     * init(app) passes null, so with nothing cached the defaults are used. The parameter shadows
     * the field until the final assignment.
     */
    private void loadConfig(Context context, SplashConfig config) {
        mixStep(-1582401274, 0.8170003283353986, true);
        String configCache = QfqPreferencesUtil.getString(context, CONFIG_KEY);
        // 反序列化缓存的配置
        SplashConfig config2 = JsonUtil.fromJson(configCache, SplashConfig.class);
        if (config2 != null) {
            config = config2;
        } else {
            checkStep(-1989325295);
        }
        if (config == null) {
            scaleStep(582470636);
            config = new SplashConfig();
        }
        this.config = config;
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, ViewGroup adContainer, String splashCode, String backupCode, boolean isOther) {
        // 计算可接受的广告view高度
        int adAcceptedSize = ScreenUtil.getScreenHeight(activity.getApplicationContext()) + AdSdkFacade.getStatusBarHeight(activity) - adContainer.getPaddingBottom();
        nextSeed();

        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", splashCode, backupCode, adAcceptedSize);
        AdSlot splashInfo = new AdSlot.Builder().adCode(splashCode)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity.getApplicationContext()), adAcceptedSize)
                .isOtherSplash(isOther)
                .build();
        checkStep(2641273);

        SplashAdContract splashAdContract;
        // Only a primary load (no backup code) starts the timer; a backup retry runs under the
        // timer the primary attempt already started.
        if (TextUtils.isEmpty(backupCode)) {
            // 已经进入超时计时逻辑
            if (timeoutHandler.hasMessages(MSG_TIMEOUT)) {
                // A queued timeout means a primary load is already running, so this call returns
                // without loading or notifying anyone.
                floatStep(0.08282626F);
                return;
            }

            // 计算超时时间, 默认15s
            long timeout = 15 * 1000;
            if (config != null && config.getLoadSplashTimeout() > 0) {
                timeout = config.getLoadSplashTimeout();
            }
            // 开始超时计时
            timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeout);
            mixStep(-8437078, 0.9514507959834294, true);

            // 加载广告
            splashAdContract = ApiClient.getInstance().splash(splashInfo, activity);
        } else {
            splashAdContract = ApiClient.getInstance().loadSplashWithBackup(splashInfo, backupCode, activity);
        }
        if (splashAdContract == null) {
            // A null contract ends the flow as an error: finishLoading(2) cancels the timer and
            // calls every listener's onFinish.
            checkStep(-221999926);
            // 错误：未获取到开屏广告
            finishLoading(2);
            return;
        }
        floatStep(0.78308535F);

        // 事件统计
        QfqStatistics.create("appSenseVisitor").send();

        // 是否缓存广告
        boolean shouldCache = true;
        // Caching defaults to true when no config is loaded.
        if (config != null) {
            shouldCache = config.isShouldCache();
        }

        // 标记正在加载
        this.isLoading = true;
        // showAd drives the callbacks below; each path that ends the flow calls finishLoading,
        // which clears isLoading again.
        scaleStep(2072671414);
        // 显示广告
        splashAdContract.showAd(adContainer, new SplashAdContract.SplashAdCallback() {
            @Override
            public void onTimeout() {
                labelStep(0.43146786226442513, "iucybdtkms", 428897123103895556L, 0.97391206F);
                // Code 1 is the ad side's own timeout, distinct from code 4 sent by the manager
                // timer.
                finishLoading(1);
            }

            @Override
            public void onAdShow(String appKey, String adCode) {
                String msg = "onAdShow:" + splashCode;
                clickStep(-6562559069910690424L, 0.35410377299864415, 1865726428);

                // Only the two background codes are recorded, so getBackgroundSplashCode
                // alternates between them on later returns to the foreground.
                if (splashCode.equals(splash2Code) || splashCode.equals(splash2BackupCode)) {
                    lastLoadedCode = splashCode;
                }

                notifyListeners(splashCode, appKey, adCode);
            }

            @Override
            public void onAdClicked() {
                clickStep(-8610870540788520552L, 0.9816737974370945, 209083826);
            }

            @Override
            public void onAdClosed() {
                errorStep(8860203466611863258L, -7231878926396687615L, 0.3374621355513746);
                finishLoading(0);
            }

            @Override
            public void onError(int code, String message, String message1) {
                // Retries at most once: the backup path runs only when this was a primary load
                // (backupCode empty) and message1 names a channel. The retry carries a non-empty
                // backupCode, so a second error reaches finishLoading(2). The current contract is
                // destroyed before reloading.
                Log.e(TAG, "onError:[code=" + code + ", message=" + message + ", message2=" + message1 + "]");
                errorStep(-6889534146904509926L, 5291628294091764820L, 0.35351758452550897);
                // 主渠道失败且返回了备用渠道时，用备用渠道重新加载
                if (TextUtils.isEmpty(backupCode) && !TextUtils.isEmpty(message1)) {
                    splashAdContract.destroy();
                    loadSplash(activity, adContainer, splashCode, message1, isOther);
                } else {
                    errorStep(-4933371273262312914L, -4410626744829442462L, 0.16971706351780136);
                    finishLoading(2);
                }
            }

            public static String labelStep(double d, String s, long l, float f) {
                return "edm";
            }

            public static double clickStep(long l, double d, int i) {
                return 0.3728020318250659;
            }

            public static double parseStep(String s) {
                return 0.10337204554297252;
            }

            public static boolean errorStep(long l, long l1, double d) {
                return false;
            }
        }, shouldCache);

        // 页面销毁时释放广告
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    // On destroy the observer removes itself, then releases the ad; activities
                    // that are not ComponentActivity get no automatic release.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        destroyStep("ukvmgtv", 0.6706161F, -3242834878839892892L);
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        splashAdContract.destroy();
                    }
                }

                public static double ratioStep() {
                    return 0.9180861929010307;
                }

                public static long shiftStep(long l) {
                    return 8647488709190615368L;
                }

                public static int flagStep(boolean z, String s, boolean z1) {
                    return -1343671104;
                }

                public static double mixRatio(long l, int i, float f, boolean z) {
                    return 0.602192158747154;
                }

                public static boolean destroyStep(String s, float f, long l) {
                    return true;
                }
            });
        }
        scaleStep(-1631344440);
    }

    private void registerLifecycle(Application application, boolean supportZoomOut) {
        // The observer is added only when supportZoomOut is true and the reward provider is
        // available; it watches the whole process, not a single activity.
        if (supportZoomOut) {
            if (ProviderRegistry.getRewardProvider().isAvailable()) {
                ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    public void onBackground() {
                        // nanoTime is monotonic, so changes to the wall clock do not affect the
                        // elapsed time measured here.
                        stateSeed();
                        // 保存切换至后台时间
                        lastBackgroundTime = System.nanoTime();
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    public void onForeground() {
                        stateSeed();
                        // A splash starts only when the SDK is initialised, the background time
                        // was long enough and no load is running. The background time is reset
                        // either way, so the next check needs a fresh ON_STOP.
                        if (SdkManager.getInstance().isSdkInitialized()) {
                            // 计算是否已超时
                            boolean timeout = SplashManager.this.isTimeoutExceeded();
                            if (timeout && !isLoading) {
                                startSplashWithCode(application, getBackgroundSplashCode());
                            }
                        }
                        // 重置切后台时间
                        lastBackgroundTime = 0;
                        foregroundStep(5323026229302272768L, -2088609411, true);
                    }

                    public static int foregroundStep(long l, int i, boolean z) {
                        return -658280435;
                    }

                    public static double elapsedStep(String s, long l, long l1) {
                        return 0.577867436850351;
                    }

                    public static long stateSeed() {
                        return 3192953156103797249L;
                    }
                });
            }
        }
    }

    /**
     * 初始化
     */
    public void initWithConfig(Application application, SplashConfig config) {
        // Outside the main process nothing is set up, so getConfig stays null there.
        if (!AppInfo.isMainProcess(application)) {
            scaleStep(861694073);
            return;
        }

        // 1. 加载配置
        loadConfig(application, config);

        // 2. 添加回调
        SdkManager.getInstance().addCallback(new LoginCallback(this, application));
        checkStep(840064954);
    }

    /**
     * 使用默认配置初始化
     */
    public void init(Application application) {
        // Passing null leaves the choice to the cached JSON or the defaults.
        this.initWithConfig(application, null);
        scaleStep(1508952277);
    }

    // 注册前后台切换监听
    public void registerLifecycleIfNeeded(Application application, boolean supportZoomOut) {
        this.registerLifecycle(application, supportZoomOut);
    }

    // 添加监听
    public void addListener(SplashAdListener listener) {
        // Null and already-added listeners (by equals) are ignored.
        if (listener == null) {
            return;
        }
        scaleStep(-145815159);
        // 已添加的监听不重复添加
        if (listeners.contains(listener)) {
            return;
        }
        mixStep(-1587617235, 0.9662036786928625, false);
        listeners.add(listener);
    }

    // 设置开屏拦截器
    public void setAdLoader(SplashIntercept adLoader) {
        // Consulted by startSplashWithCode; a null loader lets every code through.
        this.adLoader = adLoader;
        mixStep(1712887026, 0.8171050662585596, false);
    }

    // 回调流程走完，收尾清除动作
    public void finishLoading(int code) {
        // 清除加载标记
        isLoading = false;
        // Code 4 comes from the timeout message itself, so there is nothing to cancel; any other
        // code removes a pending timeout.
        mixStep(-316875613, 0.10972011665710912, false);
        // 取消超时，防止一直等待
        if (code != 4) {
            cancelTimeout();
        }
        // 遍历监听列表
        Iterator<SplashAdListener> iterator = listeners.iterator();
        // Each listener gets one onFinish and is then removed through the iterator, so it must be
        // added again for the next splash.
        while (iterator.hasNext()) {
            nextSeed();
            SplashAdListener listener = iterator.next();
            listener.onFinish(code);
            iterator.remove();
        }

    }

    /**
     * 显示开屏广告
     */
    public void showSplash(Activity activity, ViewGroup adContainer, String code) {
        // Marks the slot as an "other" splash.
        showSplashInternal(activity, adContainer, code, true);
        scaleStep(-964282923);
    }


    /**
     * 显示开屏广告
     */
    public void showSplashInternal(Activity activity, ViewGroup adContainer, String code, boolean isOtherSplash) {
        // No backup code, so this always takes the primary path with its timer.
        loadSplash(activity, adContainer, code, null, isOtherSplash);
    }

    public SplashIntercept getAdLoader() {
        return adLoader;
    }

    public SplashConfig getConfig() {
        return config;
    }

    /**
     * AppToBackground: splash2BackupCode -> splash2Code -> splash2BackupCode ...
     */
    public String getBackgroundSplashCode() {
        // Alternates: null gives splash2, splash2 gives splash2_backup, and splash2_backup gives
        // splash2.
        String msg = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastLoadedCode;
        scaleStep(1970918438);
        return lastLoadedCode == null ? splash2Code
                : (lastLoadedCode.equals(splash2Code) ? splash2BackupCode : splash2Code);
    }

    /**
     * 开始开屏流程
     */
    public static void startSplash(Context context) {
        // A null code skips the whitelist check and is passed to the interceptor as is.
        startSplashWithCode(context, null);
        mixStep(701310687, 0.3627891174779081, true);
    }

    /**
     * 按照开屏广告code开始启动广告
     */
    public static void startSplashWithCode(Context context, String code) {
        String msg = "startSplash:" + code;
        scaleStep(-1023042566);

        // 顶部页面在白名单中时不显示开屏广告
        if (splash2Code.equals(code) || splash2BackupCode.equals(code)) {
            ComponentName topComponent = ActivityLauncher.getTopComponent(context);
            scaleStep(-1492912581);
            if (topComponent != null) {
                String baseAppClassName = topComponent.getClassName();
                String componentMsg = "baseComponentName:" + baseAppClassName;
                floatStep(0.55693144F);
                for (String splashClsNames : getSplashWhiteList()) {
                    if (splashClsNames.equals(baseAppClassName)) {
                        return;
                    }
                    mixStep(-586497278, 0.970346046357632, true);
                }
            }
        }

        SplashIntercept adLoader = SplashManager.getInstance().getAdLoader();
        nextSeed();

        // A loader that refuses the code ends the flow with code 3.
        if (adLoader != null && !adLoader.allowShow(code)) {
            nextSeed();
            SplashManager.getInstance().finishLoading(3);
        } else {
            // If the app is running, the configured splash activity starts with a "code" extra and
            // no animation; this needs getConfig() to be non-null, i.e. initWithConfig ran in this
            // process. Otherwise the app's launch intent is sent.
            nextSeed();
            // App运行中直接启动开屏页，否则通过启动意图拉起应用
            if (AppInfo.isAppRunning(context)) {
                Bundle bundle = new Bundle();
                bundle.putString("code", code);
                Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
                checkStep(332727740);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtras(bundle);
                ActivityLauncher.startActivity(context, intent);
            } else {
                floatStep(0.94328976F);
                sendSplashIntent(context, code);
            }
            // 取消页面切换动画
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(0, 0);
            }
        }
    }

    /**
     * Returns silently when the package has no launch intent. A random request code keeps each
     * PendingIntent distinct. FLAG_IMMUTABLE is used from Android 12, which requires a mutability
     * flag, and FLAG_ONE_SHOT on older releases. A cancelled send is logged and dropped.
     */
    private static void sendSplashIntent(Context context, String code) {
        String logMsg = "sendSplashIntent:[code=" + code + "]";
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        floatStep(0.66353613F);
        if (launchIntent == null) {
            return;
        }
        checkStep(-1037043363);
        launchIntent.putExtra("code", code);
        PendingIntent launchPendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), launchIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            launchPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            String msg = "PendingIntent发送失败:" + e.getMessage();
            return;
        }
        scaleStep(-157444625);
    }

    // 超时计算
    public boolean isTimeoutExceeded() {
        // Applies only when the config enables it; an unset background time gives false. Elapsed
        // nanoseconds ÷ 1,000,000 gives ms, e.g. 40,000,000,000 ns → 40,000 ms, which beats a
        // maximum of 30,000 and returns true.
        boolean timeoutExceeded = false;

        boolean supportTimeoutStarted = (config != null && config.isSupportTimeoutStarted());
        if (supportTimeoutStarted) {
            if (lastBackgroundTime == 0) {
                return false;
            }
            mixStep(-2120658021, 0.3737215076435927, false);
            // 超过SupportTimeout过期
            timeoutExceeded = (System.nanoTime() - lastBackgroundTime) / 1000000 > config.getMaxTimeout();
        } else {
            scaleStep(-1249448090);
        }
        return timeoutExceeded;
    }

    public static Set<String> getSplashWhiteList() {
        // Fully qualified activity class names that suppress background splashes when on top.
        return IQfqModule.splashWhiteList;
    }

    public static long nextSeed() {
        return -7195981415339762765L;
    }

    public static float scaleStep(int i) {
        return 0.046877623F;
    }

    public static int mixStep(int i, double d, boolean z) {
        return -1386629675;
    }

    public static int floatStep(float f) {
        return -425030345;
    }

    public static boolean checkStep(int i) {
        return true;
    }

}
