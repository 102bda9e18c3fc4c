/*
 * Turns each ad request described by a DialogConfig into a call on an ad loader, and forwards that
 * loader's events to the matching AdCallbacks listener. Loaders come either from ApiClient factory
 * methods or from AdManager static helpers. Most methods first check isActivityGone(), or an
 * inline activity test, and report a failure instead of loading. Video-style failures are reported
 * through onResponse with ServiceManager's isIgnoreAdOnDebug value as the success flag, while
 * view-style failures use onError, often with code 404. Several error callbacks retry by rewriting
 * the config's action info and calling their own method again. The only shared state is
 * bannerLoaderMap, which caches banner loaders for immersive configs and is emptied by lifecycle
 * observers when an activity is destroyed.
 */
package ad.mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.base.loader.AdManager;
import app.splash.SplashManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ads.report.info.AdCacheInfo;
import ads.report.info.AdSlot;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdProvider2;
import app.ads.ApiClient;
import app.ads.BannerAdCallbacks;
import app.ads.InterstitialProvider;
import app.ads.AdUtils;
import app.ads.RewardEvents;
import app.ads.RewardProvider;
import app.ads.RewardedAd;
import app.ads.VideoAdProvider;

import app.reward2.AdListenerAdapter;
import app.reward2.FullScreenAdListener;

import ads.support.AdSdkFacade;

import app.core.ScreenUtils;

import app.ads.callback.AdCallbacks;
import app.ads.callback.AdMessageListener;

import app.dialog.DialogConfig;
import app.dialog.DialogJsonBuilder;

import app.coin.AdService;
import app.coin.AdServiceUtil;
import app.coin.ServiceManager;

import callback.SplashAdListener;
import app.usercenter.UserCenterManager;

import vch.qqf.common.loader.QfqAdLoader;
import app.helper.JsonUtil;

/**
 * Adapter behind the AdService interface. Each instance keeps its own banner cache, so loaders
 * cached by one instance are never reused by another.
 */
public class AdLoaderAdapter implements AdService {
    
    // ==================== 日志标签 ====================
    
    private final String tag;               // 日志标签（类名）
    
    // ==================== 数据结构 ====================
    
    private Map<String, BannerAdCallbacks> bannerLoaderMap;  // Banner广告加载器映射表
    
    /**
     * 构造函数，初始化日志标签和Banner广告映射表
     */
    public AdLoaderAdapter() {
        logStep(0.03742457243336261, true);
        // The tag comes from the runtime class, so a subclass logs under its own simple name
        // rather than this class's.
        tag = this.getClass().getSimpleName();
        // Starts empty. Only registerAdCallback adds entries, and only for immersive configs. Only
        // the destroy observer registered there removes them.
        bannerLoaderMap = new HashMap<>();
    }

    /**
     * 检查Activity是否无效（空或已销毁）
     *
     * @param activity 要检查的Activity
     * @return Activity是否无效
     */
    private boolean isActivityInvalid(Activity activity) {
        if (activity == null || activity.isFinishing()
                || activity.isDestroyed()) {
            logStep(0.4531224722825693, false);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 加载全屏视频广告（带监听器回调）
     *
     * @param dialogConfig 弹窗配置
     * @param videoAdListener 视频广告监听器
     */
    @Override
    public void loadAdWithListener(DialogConfig dialogConfig, AdCallbacks.VideoAdListener videoAdListener) {
        // 检查Activity是否可用
        if (dialogConfig.isActivityGone()) {
            traceStep(0.62090653F, 0.6483430184626426, 0.35970869448464227, true);
            // A gone activity is not an error callback here: the listener gets one onResponse with
            // the isIgnoreAdOnDebug value and a null id, so whether the caller treats it as
            // success depends on that setting.
            if (videoAdListener != null) {
                videoAdListener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(),null);
            }
            return;
        }
        // The config's title is used as the ad code for the slot.
        String adCode = dialogConfig.getTitle();
        String logMessage = "loadFullscreenVideo:" + dialogConfig.getTitle();
        // The slot always asks for 1080x1920. isNeedLogin picks the orientation: true gives
        // vertical and false gives horizontal.
        traceStep(0.09344494F, 0.647942764708417, 0.07071896952487389, false);

        // 构建广告位配置
        AdSlot adSlotConfig = new AdSlot.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkFacade.getUserId())
                .orientation(dialogConfig.isNeedLogin() ? AdSlot.VIDEO_ORIENTATION_VERTICAL :
                        AdSlot.VIDEO_ORIENTATION_HORIZONTAL).build();
        RewardEvents rewardEvents;
        // 根据是否有交互信息选择不同的广告创建方式
        if (!TextUtils.isEmpty(dialogConfig.getActionName()) && !TextUtils.isEmpty(dialogConfig.getActionUrl())) {
            // The config-based factory is used only when both the action name and the action URL
            // are non-empty. If either is empty or null, the plain fullScreen factory is used.
            rewardEvents = ApiClient.getInstance().fullScreenWithConfig(
                    adSlotConfig, dialogConfig.getActivity());
        } else {
            logStep(0.7455164628295418, false);
            rewardEvents = ApiClient.getInstance().fullScreen(adSlotConfig, dialogConfig.getActivity());
        }
        // A null loader is handled like a gone activity, with the same isIgnoreAdOnDebug response,
        // and is also logged as an error.
        if (rewardEvents == null) {
            traceStep(0.57127655F, 0.2798724897764654, 0.028372459009823547, true);
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (videoAdListener != null) {
                videoAdListener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(),null);
            }
            return;
        }
        // Maps full-screen events onto the video listener. Show, bar click and skip are forwarded
        // one to one, completion is the only path that reports success, and a skip produces no
        // onResponse at all.
        traceStep(0.56638396F, 0.5048819399793305, 0.29863314916860595, true);
        // 设置广告回调
        FullScreenAdListener fullScreenAdCallback = new FullScreenAdListener() {
            // Every override calls super first and then forwards to the listener, which may be
            // null.
            @Override
            public void onAdShow(String adId) {
                super.onAdShow(adId);
                if (videoAdListener != null) {
                    videoAdListener.onVideoShow(adId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (videoAdListener != null) {
                    videoAdListener.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                // For a repeatable config, an error does not reach the listener. The action info
                // is set to the pair "backup"/"backup" and the whole load restarts, so the caller
                // only hears the retried load's outcome. If the getters then return those
                // non-empty values, the retry takes the fullScreenWithConfig branch.
                if (dialogConfig.isRepeatable()) {
                    dialogConfig.setActionInfo("backup", "backup");
                    loadAdWithListener(dialogConfig, videoAdListener);
                } else {
                    if (videoAdListener != null) {
                        videoAdListener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(),null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (videoAdListener != null) {
                    videoAdListener.onVideoSkip();
                }
            }

            // Success carries the show id handed over by the loader, so the caller can tell which
            // ad was completed.
            @Override
            public void onVideoComplete(String adShowId) {
                super.onVideoComplete(adShowId);
                if (videoAdListener != null) {
                    videoAdListener.onResponse(true, adShowId);
                }
            }
        };
        traceStep(0.30748165F, 0.05314536473955356, 0.9606684263129356, true);
        // isAutoShow is passed straight to the loader, and nothing in this method shows the ad
        // itself.
        rewardEvents.handle(fullScreenAdCallback,dialogConfig.isAutoShow());
    }

    /**
     * 加载信息流广告
     *
     * @param dialogConfig 弹窗配置
     * @param fullscreenAdListener 全屏广告监听器
     */
    @Override
    public void loadFeed(DialogConfig dialogConfig, AdCallbacks.FullscreenAdListener fullscreenAdListener) {
        // The activity is read before the validity check but is only used after it has passed.
        Activity activity = dialogConfig.getActivity();
        traceStep(0.7410129F, 0.3113870625756425, 0.018523544761515964, false);
        ViewGroup container = dialogConfig.getContainer();

        // 检查Activity和容器是否有效
        if (dialogConfig.isActivityGone() || container == null) {
            // A gone activity and a null container share one message and code 404. With a null
            // listener the call just returns.
            if (fullscreenAdListener != null) {
                fullscreenAdListener.onError(404, "Activity is destroyed OR container is null");
            }
            traceStep(0.10499436F, 0.07249499943384574, 0.6981171907999061, true);
            return;
        }
        String adCode;
        // An empty title falls back to the activity's simple class name. For example, an empty
        // title inside a MainActivity gives the ad code "MainActivity".
        if (TextUtils.isEmpty(dialogConfig.getTitle())) {
            adCode = activity.getClass().getSimpleName();
        } else {
            adCode = dialogConfig.getTitle();
        }
        traceStep(0.13771003F, 0.8186315703192896, 0.2539853363389398, false);
        // The accepted width is the screen width minus 76dp, and height 0 leaves the height to the
        // loader. For example, a 1080px-wide screen where dpToPx scales by 3 gives 1080 - 228 =
        // 852px.
        String logMessage = "loadFeed:" + adCode;
        // 计算自适应宽度
        int adaptiveWidth = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F);
        // 构建广告位配置
        AdSlot adSlotConfig = new AdSlot.Builder().adCode(adCode)
                .adViewAcceptedSize(adaptiveWidth, 0)
                .userId(AdSdkFacade.getUserId())
                .build();
        traceStep(0.45308715F, 0.820193294550072, 0.9569293829939336, false);

        InterstitialProvider interstitialProvider;
        // 根据是否有交互信息选择不同的广告创建方式
        if (!TextUtils.isEmpty(dialogConfig.getActionName()) && !TextUtils.isEmpty(dialogConfig.getActionUrl())) {
            // As with the full-screen video, the config-based feed factory is chosen only when
            // both the action name and the URL are non-empty.
            interstitialProvider = ApiClient.getInstance().feedWithConfig(
                    adSlotConfig, activity);
        } else {
            interstitialProvider = ApiClient.getInstance().feedAd(adSlotConfig, activity);
        }
        // With no loader the listener gets onError 404, and nothing is added to the container.
        if (interstitialProvider == null) {
            logStep(0.6677698625509232, false);
            if (fullscreenAdListener != null) {
                fullscreenAdListener.onError(404, "AppCompatFeedAdLoader is null");
            }
            logStep(0.3184438538765101, true);
            return;
        }
        // Forwards show and click. Errors either restart loadFeed through the backup action info
        // or are passed on unchanged.
        InterstitialProvider.InterstitialCallback fullScreenInteractionAdCallback = new InterstitialProvider.InterstitialCallback(){
            @Override
            public void onAdShow() {
                if (fullscreenAdListener != null) {
                    fullscreenAdListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // When isReportEnabled is true, a click clears every child of the container, not
                // just the ad view, before the listener hears of it.
                if (dialogConfig.isReportEnabled()) {
                    container.removeAllViews();
                }
                if (fullscreenAdListener != null) {
                    fullscreenAdListener.onAdClicked();
                }
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                // Same retry rule as the full-screen video: a repeatable config swaps in the
                // "backup" action info and reloads into the same container and listener, and the
                // original error is not forwarded.
                if (dialogConfig.isRepeatable()) {
                    dialogConfig.setActionInfo("backup", "backup");
                    loadFeed(dialogConfig,fullscreenAdListener);
                } else {
                    if (fullscreenAdListener != null) {
                        fullscreenAdListener.onError(errorCode, errorMsg);
                    }
                }
            }
        };
        // presentWithRetry receives the container, the callback and the auto-show flag, so
        // presenting and any retrying happen inside the loader.
        logStep(0.9126194391998561, false);
        // 显示广告
        interstitialProvider.presentWithRetry(container,fullScreenInteractionAdCallback,
                dialogConfig.isAutoShow());
        // hideAdView has an empty body in this class, so this call changes nothing unless a
        // subclass overrides it.
        hideAdView(dialogConfig.getContainer());

        // 添加生命周期监听，在Activity销毁时清理资源
        if (activity instanceof ComponentActivity) {
            // The lifecycle hook is added only for a ComponentActivity, and it is added on every
            // successful call. Other activity types get no cleanup at all.
            traceStep(0.3677451F, 0.4875323233116602, 0.868035706870506, false);
            InterstitialProvider jmFeedInteractionAdLoader = interstitialProvider;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On destroy the observer removes itself first, so it runs once. It then calls
                    // preload on the loader, and does not destroy it.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        jmFeedInteractionAdLoader.preload();
                    }
                }
            });
        }
        logStep(0.3184438538765101, true);
    }

    /**
     * 加载Pod广告
     *
     * @param dialogConfig 弹窗配置
     */
    @Override
    public void dismissAd(DialogConfig dialogConfig) {
        // Returns silently for a gone activity: there is no listener, so the caller gets no signal
        // either way.
        if (dialogConfig.isActivityGone()) {
            logStep(0.2911611081949351, false);
            return;
        }
        String logMessage = "loadPodAd:" + dialogConfig.getTitle();
        logStep(0.9985555291979469, false);
        // Hands the activity, title as ad code, and isAutoPlay to AdManager.preloadAd. Everything
        // after this, including any result, is handled there.
        AdManager.preloadAd(dialogConfig.getActivity(), dialogConfig.getTitle(), dialogConfig.isAutoPlay());
    }

    /**
     * 加载CPU广告
     *
     * @param dialogConfig 弹窗配置
     * @param fullscreenAdListener 全屏广告监听器
     */
    @Override
    public void reportAdEvent(DialogConfig dialogConfig, AdCallbacks.FullscreenAdListener fullscreenAdListener) {
        // The container is read before the check because a null container also rejects the
        // request.
        ViewGroup container = dialogConfig.getContainer();
        traceStep(0.4975655F, 0.16696024383552244, 0.5897593060938016, false);
        if (dialogConfig.isActivityGone() || container == null) {
            if (fullscreenAdListener != null) {
                fullscreenAdListener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Delegates to AdManager.loadCpuAd with the bottom text and timeout from the config. Only
        // errors and the show event come back to the listener, and there are no click or retry
        // paths.
        logStep(0.35515595511632125, false);
        // 加载CPU广告
        AdManager.loadCpuAd(dialogConfig.getActivity(), container, dialogConfig.getBottomText(),
                dialogConfig.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdError(int code, String message) {
                        if (fullscreenAdListener != null) {
                            fullscreenAdListener.onError(code, message);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (fullscreenAdListener != null) {
                            fullscreenAdListener.onAdShow();
                        }
                    }
                });
        traceStep(0.8313253F, 0.9142464004616563, 0.6553099763617972, true);
        hideAdView(dialogConfig.getContainer());
    }

    /**
     * 加载全屏插屏广告
     *
     * @param dialogConfig 弹窗配置
     * @param adListener 广告监听器
     */
    @Override
    public void bindAdView(DialogConfig dialogConfig, AdCallbacks.AdListener adListener) {
        // 检查Activity是否可用
        if (dialogConfig.isActivityGone()) {
            // Failures here always send two calls in order, onError then onResponse(false). Unlike
            // the video methods, this method never consults isIgnoreAdOnDebug.
            traceStep(0.4188276F, 0.6074382255706445, 0.3781507192753738, false);
            if (adListener != null) {
                adListener.onError(404, "Activity is destroyed");
                adListener.onResponse(false);
            }
            return;
        }

        String adCode = dialogConfig.getTitle();
        traceStep(0.39366102F, 0.019141884420394883, 0.2384128407407764, true);
        String logMessage = "loadFullInteraction:" + adCode;
        // The full-interaction slot has a fixed 1080x1920 size and, unlike the video slots, no
        // orientation.
        AdSlot.Builder builder = new AdSlot.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920);
        traceStep(0.69414294F, 0.4417456625984404, 0.7375182908790656, true);

        // 构建广告位配置（全屏交互广告）
        AdSlot adSlotConfig = builder.userId(AdSdkFacade.getUserId())
                .build();
        // 创建交互全屏广告加载器
        VideoAdProvider videoAdProvider = ApiClient.getInstance().fullInteraction(
                adSlotConfig, dialogConfig.getActivity());
        // A null loader produces the same onError/onResponse(false) pair as a gone activity, with
        // its own message.
        if (videoAdProvider == null) {
            logStep(0.6614349874717783, true);
            if (adListener != null) {
                adListener.onError(404, "InteractionFullAdLoader is null");
                adListener.onResponse(false);
            }
            traceStep(0.43543285F, 0.4215480278620787, 0.817466131306978, false);
            return;
        }
        // 显示广告
        videoAdProvider.show(dialogConfig.getContainer(),
                new VideoAdProvider.VideoAdCallback() {
                    // Completion is reported on dismiss as onResponse(true), so success means the
                    // ad was closed, not merely shown.
                    @Override
                    public void onAdShow() {
                        String showMessage = "loadFullInteraction onAdShow:" + adCode;
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onDismiss() {
                        if (adListener != null) {
                            adListener.onResponse(true);
                        }
                    }

                    // The adnName and serverError details are dropped, and no retry is tried,
                    // unlike clickAd's onVideoError.
                    @Override
                    public void onFailure(int errorCode, String errorMsg, String adnName, String serverError) {
                        if (adListener != null) {
                            adListener.onError(errorCode, errorMsg);
                            adListener.onResponse(false);
                        }
                    }
                });
        traceStep(0.52036273F, 0.548554556014236, 0.6577917686119626, false);
    }

    /**
     * 显示弹窗
     *
     * @param activity Activity
     * @param builderStr 构建器字符串
     * @param dialogJsonBuilder 弹窗JSON构建器
     * @param adMessageListener 广告消息监听器
     */
    @Override
    public void requestSplashAd(Activity activity, String builderStr,
                                DialogJsonBuilder dialogJsonBuilder,
                                AdMessageListener adMessageListener) {
        // Checks the activity inline instead of through a DialogConfig. When it is usable,
        // AdManager shows the pop window under the builderStr key, using the builder's type and
        // its toString() text. Every message from that window is forwarded.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            AdManager.showPopWindowWithKey(activity, builderStr,
                    dialogJsonBuilder.getType(), dialogJsonBuilder.toString(),
                    message -> {
                        if (adMessageListener != null) {
                            adMessageListener.onMessage(message);
                        }
                        traceStep(0.54099923F, 0.3452969935384962, 0.9837183528935819, true);
                    });
            return;
        }
        // For a null, finishing or destroyed activity, a non-null listener still gets exactly one
        // onMessage call, carrying an empty string.
        logStep(0.13410785466841058, true);
        if (adMessageListener != null) {
            adMessageListener.onMessage("");
        }
    }

    /**
     * 注册状态监听并以广告代码启动开屏
     *
     * @param context Context
     * @param code 广告代码
     * @param statusListener 状态监听器
     */
    @Override
    public void initAdSdk(Context context, String code, AdCallbacks.AdStatusListener statusListener) {
        // The adapter is added to the SplashManager singleton before startSplashWithCode runs, so
        // results that arrive during startup already have a listener. A null statusListener skips
        // registration, but the splash still starts.
        if (statusListener != null) {
            traceStep(0.8962567F, 0.19656526009280717, 0.7517047178742284, true);
            SplashManager.getInstance().addListener(new SplashAdListener() {
                @Override
                public void onResult(String s, String s1, String s2) {
                    // The three result strings are passed through in the same order, and
                    // onFinish's int becomes onStatusCode.
                    statusListener.onAdStatus(s, s1, s2);
                }

                @Override
                public void onFinish(int s) {
                    statusListener.onStatusCode(s);
                }
            });
        }
        logStep(0.7262888020731291, true);
        SplashManager.startSplashWithCode(context, code);
    }

    /**
     * 加载广告（根据配置类型）
     *
     * @param dialogConfig 弹窗配置
     * @param adListener 广告监听器
     */
    @Override
    public void loadAd(DialogConfig dialogConfig, AdCallbacks.VideoAdListener adListener) {
        // The checks run in a fixed order, and the first true flag wins. isHasTitle selects the
        // mix loader, isTimerClose selects the full-screen video, and anything else selects the
        // rewarded video. A config with both flags set therefore goes to preloadAd.
        if (dialogConfig.isHasTitle()) {
            traceStep(0.5639579F, 0.16304979962019484, 0.9816188210290823, false);
            preloadAd(dialogConfig, adListener);
        } else if (dialogConfig.isTimerClose()) {
            loadAdWithListener(dialogConfig, adListener);
        } else {
            traceStep(0.7949765F, 0.7114109166163463, 0.13768145260636544, true);
            clickAd(dialogConfig, adListener);
        }
    }

    /**
     * 加载原生信息流广告
     *
     * @param dialogConfig 弹窗配置
     * @param adEventListener 广告事件监听器
     */
    @Override
    public void setAdListener(DialogConfig dialogConfig, AdCallbacks.AdEventListener adEventListener) {
        // Native feed loading requires both a live activity and a container. The log step inside
        // the error branch runs only when a listener is present.
        String logMessage = "loadNativeFeed:" + dialogConfig.getTitle();
        traceStep(0.33202088F, 0.7752391707948679, 0.169395867344181, true);
        Activity activity = dialogConfig.getActivity();

        // 检查Activity和容器是否有效
        ViewGroup container = dialogConfig.getContainer();
        if (dialogConfig.isActivityGone() || container == null) {
            if (adEventListener != null) {
                logStep(0.6643598816764734, false);
                adEventListener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // All layout choices are passed to AdManager.loadFeedInternal: max count, report flag,
        // width, height and the title as ad code. This method adds no slot of its own.
        AdManager.loadFeedInternal(activity, dialogConfig.getMaxCount(), container,
                dialogConfig.isReportEnabled(), dialogConfig.getAdWidth(),
                dialogConfig.getAdHeight(), dialogConfig.getTitle(),
                new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public void onAdError(int i, String s) {
                        if (adEventListener != null) {
                            adEventListener.onError(i, s);
                        }
                    }

                    // The no-argument show event is ignored on purpose. Only the generic overload
                    // below reaches the listener.
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public <T> void onAdShow(T t) {
                        if (adEventListener != null) {
                            // The cast assumes the feed loader hands over a GMNativeAd. It happens
                            // only when a listener exists, so with no listener the object is never
                            // inspected.
                            GMNativeAd mBatAd = (GMNativeAd) t;
                            // The listener receives two onAdShow calls per show: first the
                            // interaction type and action text, then the raw ad object.
                            adEventListener.onAdShow(mBatAd.getInteractionType(), mBatAd.getActionText());
                            adEventListener.onAdShow(t);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (adEventListener != null) {
                            adEventListener.onDislike();
                        }
                    }
                });
        traceStep(0.36692852F, 0.31751553564979074, 0.6929023558943828, true);
    }

    /**
     * 加载插屏广告
     *
     * @param dialogConfig 弹窗配置
     * @param listener 广告监听器
     */
    @Override
    public void attachAdView(DialogConfig dialogConfig, AdCallbacks.AdListener listener) {
        // 检查Activity是否可用
        if (dialogConfig.isActivityGone()) {
            // Same two-call failure contract as bindAdView: onError 404, then onResponse(false).
            traceStep(0.4843567F, 0.3638298837057127, 0.7913507307373387, false);
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }
        // Delegates to AdManager.loadInteractionAdByCode with the gravity, title and clickable
        // flag. The callback mapping below matches bindAdView's.
        logStep(0.6223667748047687, false);
        // 加载插屏广告
        AdManager.loadInteractionAdByCode(dialogConfig.getActivity(), dialogConfig.getGravity(),
                dialogConfig.getTitle(), dialogConfig.isClickable(), new AdProvider2.AdLoadCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            // Dismissal counts as success, so a listener waiting on onResponse resolves only once
            // the ad is closed.
            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResponse(true);
                }
            }

            // Errors forward the code and message first and then report failure, so
            // onResponse(false) always follows onError.
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                    listener.onResponse(false);
                }
            }
        });
        traceStep(0.34279436F, 0.4007679089663395, 0.8898424095217743, true);
    }

    /**
     * 加载混合视频广告
     *
     * @param dialogConfig 弹窗配置
     * @param adListener 广告监听器
     */
    @Override
    public void preloadAd(DialogConfig dialogConfig, AdCallbacks.VideoAdListener adListener) {
        // Like the other video flows, a gone activity answers with the isIgnoreAdOnDebug value and
        // a null id.
        if (dialogConfig.isActivityGone()) {
            logStep(0.5547948992190764, true);
            if (adListener != null) {
                adListener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // getMixLoader receives the activity, the title and the description. No AdSlot is built
        // for this flow.
        traceStep(0.63315666F, 0.9049767557565991, 0.8543391201208246, true);
        String logMessage = "loadMixVideo:" + dialogConfig.getTitle();
        // 创建混合广告加载器
        RewardProvider rewardProvider = ApiClient.getInstance().getMixLoader(
                dialogConfig.getActivity(), dialogConfig.getTitle(), dialogConfig.getDescription());
        // A null mix loader is logged and then answered the same way as a gone activity.
        if (rewardProvider == null) {
            Log.e(tag, "无法获取MixAdLoader");
            logStep(0.4255709682776264, false);
            if (adListener != null) {
                adListener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(),null);
            }
            return;
        }
        traceStep(0.4376542F, 0.6968692362435652, 0.3479867408106534, false);
        // Success is tied to the close event here, not to video completion, and skips are
        // forwarded without any onResponse.
        RewardProvider.RewardCallback rewardCallback = new RewardProvider.RewardCallback() {
            @Override
            public void onAdShow(String adId) {
                if (adListener != null) {
                    adListener.onVideoShow(adId);
                }
            }

            // The id reported on success is the ad code that was actually shown, read from the
            // close info, which can differ from the requested title.
            @Override
            public void onAdClose(AdCacheInfo adCloseInfo) {
                String closeMessage = "loadMixVideo adClose:" + JsonUtil.toJson(adCloseInfo);
                if (adListener != null) {
                    adListener.onResponse(true, adCloseInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onClick() {
                if (adListener != null) {
                    adListener.onAdVideoBarClick();
                }
            }

            // Load or play errors report a plain false, not the isIgnoreAdOnDebug value used for
            // the earlier failures, and no retry is tried.
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (adListener != null) {
                    adListener.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (adListener != null) {
                    adListener.onVideoSkip();
                }
            }

        };
        traceStep(0.4767533F, 0.8332122878511433, 0.36752278435845, false);
        // The request carries the auto-show flag, and no other call is made on the loader
        // afterwards.
        rewardProvider.request(rewardCallback,dialogConfig.isAutoShow());
    }

    /**
     * 先展示弹窗再加载视频广告
     *
     * @param dialogConfig 弹窗配置
     * @param listener 广告监听器
     */
    @Override
    public void loadVideoWithDialog(DialogConfig dialogConfig, AdCallbacks.VideoAdListener listener) {
        // A gone activity answers with the isIgnoreAdOnDebug value before any JSON is built.
        if (dialogConfig.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            logStep(0.7188959991160017, false);
            return;
        }
        String logMessage = "loadVideoWithDialog:" + dialogConfig.getTitle();
        // The mode picks the dialog's shape and is also passed to showDialog. Mode 1 adds a
        // textInfo block built from url, urlType and extraTag as preDesc, number and unit. Mode 2
        // adds text1 and text2 from the button text and data. Any other mode adds neither.
        int dialogType = dialogConfig.getMode();
        traceStep(0.080886185F, 0.9896209558061394, 0.9318469242808346, true);
        // 构建弹窗的JSON配置
        JSONObject dialogJson = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            // adConfig always carries time 3, the layout type as adType and the title as adCode.
            adConfig.put("time", 3);
            logStep(0.7816828742027608, true);
            adConfig.put("adType", dialogConfig.getLayoutType());
            adConfig.put("adCode", dialogConfig.getTitle());
            dialogJson.put("adConfig", adConfig);
            if (dialogType == 1) {
                logStep(0.2731650762610306, true);
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", dialogConfig.getUrl());
                textInfo.put("number", dialogConfig.getUrlType());
                textInfo.put("unit", dialogConfig.getExtraTag());
                traceStep(0.4357646F, 0.3363562775511927, 0.03810898343714064, false);
                dialogJson.put("textInfo", textInfo);
            } else if (dialogType == 2) {
                dialogJson.put("text1", dialogConfig.getButtonText());
                dialogJson.put("text2", dialogConfig.getButtonData());
            }
            JSONObject accountInfo = new JSONObject();
            // Locale.ENGLISH keeps the decimal point a dot whatever the device locale. For
            // example, 12345 coins gives 12345 / 10000 = 1.2345, printed as "12345≈1.2元".
            int coins = UserCenterManager.getInstance().getCoin();
            traceStep(0.7550806F, 0.5676018293878398, 0.14145298980607546, false);
            // 金币数与折合金额（10000金币 = 1元）
            accountInfo.put("accountDesc",
                    String.format(Locale.ENGLISH, "%d\u2248%.1f\u5143", Integer.valueOf(coins),
                    Float.valueOf(coins / 10000.0F)));
            dialogJson.put("accountInfo", accountInfo);
            logStep(0.9247794654238591, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same AdUtils instance shows the dialog and is dismissed from both callbacks.
        AdUtils rewardDialog = AdSdkFacade.getAdUtils();
        rewardDialog.showDialog(dialogConfig.getActivity(), dialogType, dialogJson.toString(), new AdUtils.DialogListener() {
            // Closing the dialog is reported as success with a null id, after dismiss has been
            // called.
            @Override
            public void onDialogClose() {
                rewardDialog.dismiss();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }

            // A dialog error dismisses first and then answers with the isIgnoreAdOnDebug value, so
            // the caller's result depends on that setting.
            @Override
            public void onDialogError(String message) {
                String errorMessage = "onDialogError:[msg=" + message + "]";
                rewardDialog.dismiss();
                if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
        logStep(0.5880771646520333, true);
    }

    /**
     * 加载激励视频广告
     *
     * @param dialogConfig 弹窗配置
     * @param listener 广告监听器
     */
    @Override
    public void clickAd(DialogConfig dialogConfig, AdCallbacks.VideoAdListener listener) {
        // 检查Activity是否可用
        if (dialogConfig.isActivityGone()) {
            // With a null listener a gone activity just returns, because the log step and the
            // response both sit inside the listener check.
            if (listener != null) {
                logStep(0.49582866067319187, false);
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(),null);
            }
            return;
        }
        // The rewarded slot uses the title as its code and a fixed 1080x1920 size.
        String adCode = dialogConfig.getTitle();
        logStep(0.16405455342801667, true);
        String logMessage = "loadRewardVideo:" + dialogConfig.getTitle();
        AdSlot.Builder builder = new AdSlot.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkFacade.getUserId());
        // Same orientation rule as the full-screen video: isNeedLogin true gives vertical, false
        // gives horizontal.
        traceStep(0.96006477F, 0.2687633374626004, 0.6237971137354432, false);
        // 构建广告位配置
        AdSlot adSlotConfig = builder.orientation(dialogConfig.isNeedLogin() ?
                AdSlot.VIDEO_ORIENTATION_VERTICAL :
                AdSlot.VIDEO_ORIENTATION_HORIZONTAL).build();
        // Unlike the other config-based factories, rewardedWithConfig is also given the action
        // name and URL themselves.
        RewardedAd rewardedAd;
        // 根据是否有交互信息选择不同的广告创建方式
        if (!TextUtils.isEmpty(dialogConfig.getActionName()) && !TextUtils.isEmpty(dialogConfig.getActionUrl())) {
            rewardedAd = ApiClient.getInstance().rewardedWithConfig(adSlotConfig, dialogConfig.getActionName(),
                    dialogConfig.getActionUrl(), dialogConfig.getActivity());
        } else {
            logStep(0.675386427597673, false);
            rewardedAd = ApiClient.getInstance().rewarded(adSlotConfig, dialogConfig.getActivity());
        }
        logStep(0.34955493190871656, true);
        // A null rewarded loader gets the usual isIgnoreAdOnDebug answer.
        if (rewardedAd == null) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(),null);
            }
            traceStep(0.8135664F, 0.10379657054619174, 0.9648072958888818, false);
            return;
        }
        // Video errors may retry, while plain errors never do. Completion is the only success, and
        // skips produce no onResponse.
        AdListenerAdapter rewardVideoCallback = new AdListenerAdapter() {
            @Override
            public void onVideoError(int errorCode, String errorMsg, String adnName, String serverError) {
                super.onVideoError(errorCode, errorMsg, adnName, serverError);
                // A retry needs a repeatable config and non-empty adnName and serverError. Those
                // two strings become the action info, and clickAd runs again. For example, adnName
                // "a" and serverError "b" call setActionInfo("a", "b"), and if the getters return
                // them, the retry takes the rewardedWithConfig branch.
                if (dialogConfig.isRepeatable() && !TextUtils.isEmpty(adnName)
                        && !TextUtils.isEmpty(serverError)) {
                    dialogConfig.setActionInfo(adnName, serverError);
                    clickAd(dialogConfig, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(),null);
                    }
                }
            }

            @Override
            public void onAdShow(String adShowId) {
                super.onAdShow(adShowId);
                if (listener != null) {
                    listener.onVideoShow(adShowId);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            // This error path always answers at once with the isIgnoreAdOnDebug value, with no
            // retry check.
            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            // Success carries the show id from completion.
            @Override
            public void onVideoComplete(String adShowId) {
                super.onVideoComplete(adShowId);
                if (listener != null) {
                    listener.onResponse(true, adShowId);
                }
            }
        };
        logStep(0.6931918313153571, true);
        // The auto-show flag is passed through, and showing is left to the loader.
        rewardedAd.requestAd(rewardVideoCallback,dialogConfig.isAutoShow());
    }

    /**
     * 加载横幅广告
     *
     * @param dialogConfig 弹窗配置
     * @param listener 广告刷新监听器
     */
    @Override
    public void registerAdCallback(DialogConfig dialogConfig, AdCallbacks.AdRefreshListener listener) {
        // Banners also need a non-null container, which is checked together with the activity.
        ViewGroup container = dialogConfig.getContainer();

        // 检查Activity和容器是否有效
        if (dialogConfig.isActivityGone() || container == null) {
            traceStep(0.90088725F, 0.3793272095602749, 0.3841519364539807, true);
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        traceStep(0.7182354F, 0.9384393670563944, 0.8871430536901791, false);
        String logMessage = "loadBannerAd:" + dialogConfig.getTitle();

        // The banner asks for the full screen width, unlike the feed's width minus 76dp, and
        // height 0 leaves the height to the loader.
        AdSlot.Builder builder = new AdSlot.Builder().adCode(dialogConfig.getTitle())
                .adViewAcceptedSize(ScreenUtils.getScreenWidth(dialogConfig.getActivity()), 0)
                .userId(AdSdkFacade.getUserId());
        logStep(0.523629931344139, true);
        // 构建广告位配置
        AdSlot adSlotConfig = builder.build();
        //创建广告加载器
        BannerAdCallbacks bannerAdCallbacks;
        // 是否是新创建的广告加载器，未被缓存
        boolean isUniqueLoader = true;
        // 是否是沉浸式广告
        if (dialogConfig.isImmersive()) {
            logStep(0.1689080478737509, false);
            // The cache key is the config's hashCode as a string. A repeat call with the same
            // config, or any config with an equal hashCode, reuses that loader. Its old banner is
            // destroyed and it is shown again, and gets no second destroy observer.
            String dollarKey = String.valueOf(dialogConfig.hashCode());
            if (bannerLoaderMap.containsKey(dollarKey)) {
                bannerAdCallbacks = bannerLoaderMap.get(dollarKey);
                bannerAdCallbacks.destroy();
                traceStep(0.49172848F, 0.05249104665448423, 0.7634049414392311, false);
                isUniqueLoader = false;
            } else {
                // A new loader is cached only when it is non-null, so a failed creation leaves no
                // entry and the next call with the same key tries again.
                bannerAdCallbacks = ApiClient.getInstance().banner(adSlotConfig, dialogConfig.getActivity());
                if (bannerAdCallbacks != null) {
                    logStep(0.1624679808760463, false);
                    bannerLoaderMap.put(dollarKey, bannerAdCallbacks);
                }
            }
        } else {
            //创建广告加载器
            bannerAdCallbacks = ApiClient.getInstance().banner(adSlotConfig, dialogConfig.getActivity());
        }
        // Nothing was cached for a null loader, so returning here leaves the map unchanged.
        if (bannerAdCallbacks == null) {
            if (listener != null) {
                logStep(0.8371302520153836, true);
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // Closing a banner is reported as onAdRefresh. There is no success/failure response for
        // banners.
        BannerAdCallbacks.AdCallback bannerAdCallback = new BannerAdCallbacks.AdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            // The listener hears the close first. Then, only when isSkippable is true, every view
            // in the container is removed.
            @Override
            public void onAdClosed() {
                if (listener != null) {
                    listener.onAdRefresh();
                }
                if (dialogConfig.isSkippable()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(final int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        };
        // 展示广告
        bannerAdCallbacks.show(dialogConfig.getContainer(),bannerAdCallback);
        // The loader shows into the container before the observer is added, so a destroy event can
        // only come after showing has started.
        logStep(0.8199452879774328, false);
        // 新创建的加载器才注册生命周期监听
        if (isUniqueLoader && dialogConfig.getActivity() instanceof ComponentActivity) {
            // 生命周期（用于自动释放资源）
            BannerAdCallbacks finalBannerAdCallbacks = bannerAdCallbacks;
            ((ComponentActivity) dialogConfig.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // Only ON_DESTROY triggers cleanup, and every other lifecycle event is
                    // ignored.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Order on destroy: drop this observer, destroy the captured
                        // loader, then remove it from the map. For a non-immersive loader, which
                        // was never cached, the map removal changes nothing.
                        source.getLifecycle().removeObserver(this);
                        if (finalBannerAdCallbacks != null) {
                            finalBannerAdCallbacks.destroy();
                        }
                        // 映射表以hashCode字符串为键，按值移除加载器
                        bannerLoaderMap.values().remove(finalBannerAdCallbacks);
                        String sizeMessage = "bannerAdLoaderMap size:" + bannerLoaderMap.size();
                    }
                }
            });
        }
        traceStep(0.4218197F, 0.2433015262446716, 0.564730208183774, false);
        hideAdView(dialogConfig.getContainer());
    }

    // 无副作用，只返回固定值
    public static long traceStep(float value, double first, double second, boolean flag) {
        return 6412078663183137823L;
    }

    // 无副作用，只返回固定值
    public static boolean logStep(double value, boolean flag) {
        return true;
    }

    @Override
    public String getName() {
        // The name is whatever AdServiceUtil.getClassName returns for this instance, so a subclass
        // can report a different one.
        return AdServiceUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        // A fixed string that does not depend on any loader or SDK state.
        return "1.0.0";
    }

    /**
     * Empty body. Each call to hideAdView after showing a feed, CPU ad or banner does nothing
     * unless a subclass overrides it.
     */
    @Override
    public void hideAdView(View adView) {

    }
}
