/*
 * Coordinates start-up of the ad SDK, the user login that follows it, and WeChat account binding,
 * as one process-wide singleton. init must run first: it stores the SdkConfig2, fills blanks from
 * manifest meta-data and builds the DialogListener that initSdk or startSdkInit hand to ApiClient.
 * When ApiClient reports success, that listener picks a login path. A successful login caches the
 * user, configures the qfq SDK and calls notifyInitResult, which passes the outcome to listeners
 * queued by addCallback. loginStep, loginCount and initSuccess are shared mutable state that
 * callers read between these steps.
 */
package app.ad;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import app.ads.loader.NetworkLoader;
import app.ads.loader.ConfigLoader;
import app.ads.loader.AdLoaderImpl;
import app.ads.loader.StatisticsLoaderImpl;
import app.ads.loader.DataLoaderImpl;
import app.ads.loader.ReportEventLoaderImpl;
import com.ztwhd.dati.R;
import app.base.data.model.BaseResponse;
import app.http.HttpRequest;
import app.splash.SplashManager;
import app.splash.PrivacyActivity;
import app.module.ModuleManager;
import app.hook.IntentHandler;
import app.wechat.LoginState;
import app.config2.SdkConfig2;
import app.config2.ConnectCallback;
import app.config2.ResultListener;
import app.ads.ApiClient;
import app.ads.AdConfig2;
import app.ads.DialogListener;
import app.ads.SdkSettings;
import app.usercenter.UserInfo;
import app.usercenter.UserCenterManager;
import app.usercenter.ApiUrls;
import app.core.ToastUtils2;
import app.core.AppInfo;
import ads.support.AdSdkFacade;
import ads.support.SensorsAnalytics;
import ads.support.ProviderRegistry;
import ads.report.info.AppConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import app.helper.JsonUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkManager {
    private static final String tag = SdkManager.class.getSimpleName();
    /**
     * Created eagerly at class load; the private constructor leaves getInstance as the only way to
     * reach it.
     */
    private static final SdkManager instance = new SdkManager();
    /**
     * Static and shared by every caller. The lifecycle observer sets it to true on ON_START and
     * false on ON_STOP, and isLoggedIn, observeLoginState and getLoginLiveData all expose this one
     * object.
     */
    private static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
    /**
     * Set from the privacy flag in init and initSdk, and forced to true by startSdkInit. Once it
     * is true, startSdkInit returns early, so the re-init path runs at most once until resetState
     * clears it.
     */
    private boolean permissionGranted;
    private SdkConfig2 config;
    private DialogListener initCallback;
    private final List<ResultListener> callbacks = new ArrayList<>();
    /**
     * Three states: null while no outcome is known (not started, in progress, or after logout),
     * otherwise true or false from the last notifyInitResult. addCallback and isSdkInitialized
     * branch on this.
     */
    private Boolean initSuccess = null;
    /**
     * Values written in this class: 0 on reset or init failure, 1 when no openId is stored, 3
     * after the public onLoginFailed, and 4 once a login request is sent. isLoginPending treats 1,
     * 2 and 3 as pending.
     */
    private byte loginStep = 0;
    private IntentHandler accountInfo;

    /**
     * Counts bind retries. bindWeChatInfo retries only while this is 0, so one failed bind gets
     * exactly one retry.
     */
    private int loginCount = 0;
    private boolean bindingInProgress = false;
    private ConnectCallback loginListener;
    /**
     * Keys compared with AdSdkFacade.getRestrictionKey() to choose a fresh login over auto-login.
     * resetState does not clear them.
     */
    private Set<String> restrictedIds = new HashSet<>();

    private SdkManager() {

    }

    public static String getTag() {
        return tag;
    }

    public static LiveData<Boolean> observeLoginState() {
        return loginState;
    }

    /**
     * Reads the same static LiveData that the lifecycle observer toggles; a value that was never
     * set (null) counts as false.
     */
    public static boolean isLoggedIn() {
        Boolean value = loginState.getValue();
        return value != null && value;
    }

    public static MutableLiveData getLoginLiveData() {
        return loginState;
    }


    /**
     * Observes the whole process, not one activity. ON_START fires when the first activity becomes
     * visible and ON_STOP fires after the last one stops, and each event pushes a value into
     * loginState through setValue on the main thread.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // 进入前台
                loginState.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // 进入后台
                loginState.setValue(false);
            }
        });
    }

    /**
     * Second entry to SDK start-up, for use after privacy consent when initSdk returned early. It
     * skips non-main processes, a run already granted, and a reward provider that has already
     * started. init must have run first, or initCallback is null and this throws. initSuccess is
     * reset to null so queued listeners wait for the fresh outcome from ApiClient.reInit.
     */
    public void startSdkInit(Context context) {
        if (!AppInfo.isMainProcess(context)) {
            return;
        }
        if (permissionGranted) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        if (ProviderRegistry.getRewardProvider().isInitStarted()) {
            return;
        }
        permissionGranted = true;
        initSuccess = null;
        ApiClient.reInit(initCallback);
    }

    public static SdkManager getInstance() {
        return instance;
    }

    /**
     * Delivers onMessage and then onResult to each queued listener in insertion order. The list is
     * cleared only on success, so listeners stay registered after a failure and hear a later
     * retry. For example, a failed login notifies A and B and keeps both; a later success notifies
     * both again and empties the list.
     */
    public void notifyInitResult(boolean success, String message) {
        initSuccess = success;
        String msg = "notifySdkInitResult:[success=" + success + "]-[message=" + message + "]-" + Thread.currentThread().getName();
        for (ResultListener callback : callbacks) {
            callback.onMessage(message);
            callback.onResult(success);
        }
        if (success) {
            msg = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    /**
     * Consent is whatever PrivacyActivity recorded; both init and initSdk read it here.
     */
    private static boolean hasPrivacyPermission(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    public void setStep(byte step) {
        this.loginStep = step;
    }

    /**
     * Chooses the login path. If any stored restricted key equals AdSdkFacade.getRestrictionKey(),
     * it logs in with a null openId instead of reusing the saved one; otherwise autoLogin tries
     * the openId kept in preferences. An empty set always goes to autoLogin.
     */
    private void loginOrAutoLogin(Context context) {
        boolean isRestricted = false;
        if (restrictedIds.size() != 0) {
            for (String str : restrictedIds) {
                if (str.equals(AdSdkFacade.getRestrictionKey())) {
                    isRestricted = true;
                    break;
                }
            }
        }
        if (isRestricted) {
            loginWithOpenId(context, null);
        } else {
            autoLogin(context);
        }
    }

    /**
     * The user-agent slot of config doubles as a cache for the WeChat app id. The first call that
     * finds it empty copies the id from the navigation config and stores it, and later calls
     * return the cached value. With no navigation config, the empty value is returned and nothing
     * is cached. config must already be set, so init has to run first.
     */
    public String getWeChatAppId(Context context) {
        String appId = config.getUserAgent();
        if (TextUtils.isEmpty(appId)) {
            AppConfig navigationConfig = ModuleManager.getInstance().getNavigationConfig();
            if (navigationConfig != null) {
                appId = navigationConfig.getWeChatAppID();
                config.setUserAgent(appId);
            }
        }
        return appId;
    }

    /**
     * Registers a mini-program launcher on the SDK settings only when an app id is found; with no
     * id, nothing is registered. The launcher builds a fresh IWXAPI for each launch and always
     * requests the release build of the mini program named by username and path.
     */
    private static void initWeChatInternal(Context context) {
        SdkSettings adSdk = ApiClient.getSettings();
        String appId = SdkManager.getInstance().getWeChatAppId(context);
        String msg = "initWeChat:" + appId;
        if (!TextUtils.isEmpty(appId)) {
            adSdk.setMiniProgramLauncher((username, path) -> {
                IWXAPI mWxApi = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = username;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                mWxApi.sendReq(req);
            });
        }
    }

    public static void initWeChat(Context context) {
        initWeChatInternal(context);
    }

    /**
     * These static accessors take the instance, and the anonymous listeners below call them to
     * reach private state.
     */
    public static SdkConfig2 getConfigOf(SdkManager manager) {
        return manager.config;
    }

    public static ConnectCallback getLoginListener(SdkManager manager) {
        return manager.loginListener;
    }

    public static byte setLoginStep(SdkManager manager, byte aByte) {
        manager.loginStep = aByte;
        return aByte;
    }

    public static int getLoginCount(SdkManager manager) {
        return manager.loginCount;
    }

    /**
     * Post-increment: it returns the old count, so a count of 0 returns 0 and leaves 1.
     */
    public static int takeLoginCount(SdkManager manager) {
        return manager.loginCount++;
    }

    public static void checkAndLogin(SdkManager manager, Context context) {
        manager.loginOrAutoLogin(context);
    }


    public static void runInitQfqSdk(SdkManager manager) {
        manager.initQfqSdk();
    }

    /**
     * 登录成功后,初始化 qfq-sdk 的配置信息
     */
    private void initQfqSdk() {
        // Works in two steps. Any QfqSdkInfo the service already holds gets its channel, turn,
        // open and id fields refreshed in place. Then a new QfqSdkInfo is built from config and
        // the facade, given the loader implementations, announced through QfqBaseInitializer and
        // saved as JSON in the default MMKV under "QfqSdkInfo".
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (qfqSdkInfo != null) {
            qfqSdkInfo.setAppChannel(config.getResolvedName());
            qfqSdkInfo.setTurn(AdSdkFacade.getTurn2());
            qfqSdkInfo.setAdTurn(AdSdkFacade.getAdTurn2());
            qfqSdkInfo.setAppOpen(ProviderRegistry.getRewardProvider().isAppOpen());
            qfqSdkInfo.setMemberId(AdSdkFacade.getMemberId());
            qfqSdkInfo.setCsjId(AdSdkFacade.getCsjId());
            qfqSdkInfo.setAdPopConfirm(AdSdkFacade.getAdPopConfirm());
        }
        QfqSdkInfo qfqSdk = new QfqSdkInfo();
        qfqSdk.setDebug(config.isDebug());
        qfqSdk.setAppId(config.getAppId());
        qfqSdk.setAppName(config.getAppName());
        qfqSdk.setAppChannel(config.getResolvedName());
        qfqSdk.setTurn(AdSdkFacade.getTurn2());
        qfqSdk.setAdTurn(AdSdkFacade.getAdTurn2());
        qfqSdk.setAppOpen(ProviderRegistry.getRewardProvider().isAppOpen());
        qfqSdk.setMemberId(AdSdkFacade.getMemberId());
        qfqSdk.setCsjId(AdSdkFacade.getCsjId());
        qfqSdk.setLogEnabled(config.isLogEnabled());
        // These two extras are written into config before getCustomConfig is read two lines below.
        config.putExtra("teenagerMode", config.isTeenagerMode());
        config.putExtra("deviceId", AdSdkFacade.fetchDeviceId());
        qfqSdk.setCustomConfig(config.getCustomConfig());
        qfqSdk.setQfqAdLoader(new AdLoaderImpl());
        qfqSdk.setQfqDataLoader(new DataLoaderImpl());
        qfqSdk.setQfqNetworkLoader(new NetworkLoader());
        qfqSdk.setQfqConfigInterfaceLoader(new ConfigLoader());

        qfqSdk.setAdPopConfirm(AdSdkFacade.getAdPopConfirm());

        QfqBaseInitializer.notifySdkInitSuccess(qfqSdk);
        MMKV.defaultMMKV().encode("QfqSdkInfo", JsonUtil.toJson(qfqSdk));

    }

    /**
     * Clears per-run state before init stores a new config. config, initCallback and restrictedIds
     * are not touched here.
     */
    private void resetState() {
        callbacks.clear();
        initSuccess = null;
        loginStep = 0;
        loginCount = 0;
        permissionGranted = false;
        accountInfo = null;
        loginListener = null;
    }

    /**
     * Uses the manifest channel unless it is the text "0". In that case a non-empty HumeSDK
     * channel replaces it, while an empty HumeSDK result keeps "0".
     */
    private static String resolveChannel(Context context) {
        String channel = readUmengChannel(context);
        if ("0".equals(channel)) {
            String chinaChannel = HumeSDK.getChannel(context);
            if(!TextUtils.isEmpty(chinaChannel)){
                channel=chinaChannel;
            }
        }
        return channel;
    }

    /**
     * Reads UMENG_CHANNEL from the application meta-data. String.valueOf turns a missing key into
     * the text "null". Any exception, such as absent meta-data, is swallowed and null is returned.
     */
    private static String readUmengChannel(Context context) {
        String umengChannel = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channelValue = info.metaData.get("UMENG_CHANNEL");
            umengChannel = String.valueOf(channelValue);
        } catch (Exception e) {
            String msg = "获取友盟渠道失败:" + e.getMessage();
        }
        return umengChannel;
    }

    /**
     * Removes the three preference keys that autoLogin and bindWeChatInfo read, so the next start
     * has no openId, no profile JSON and no bind-success flag.
     */
    public void clearWeChatLoginInfo(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    public void setAccountInfo(IntentHandler accountInfo) {
        this.accountInfo = accountInfo;
    }

    public void setLoginListener(ConnectCallback loginListener) {
        this.loginListener = loginListener;
    }

    public static void recordLoginInfoOf(SdkManager manager, String avatarUrl, String nickName) {
        manager.recordLoginInfo(avatarUrl, nickName);
    }

    /**
     * Uses the openId saved in preferences. An empty or absent value sets step 1 and reports
     * failure without any network call. logout writes an empty openId, so after logout this path
     * fails until a new id is stored.
     */
    public void autoLogin(Context context) {
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            loginStep = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        loginWithOpenId(context, openId);
    }

    /**
     * Sets step 3, which isLoginPending reports as pending, and then fails the queued listeners.
     */
    public void onLoginFailed(String message) {
        loginStep = 3;
        notifyInitResult(false, message);
    }

    /**
     * Binds the stored WeChat profile to the current member. It returns early as logged in when
     * the last bind succeeded, a profile is stored and the cached user is already bound. It
     * returns early as logged out when no profile is stored or the profile is not valid JSON.
     * Otherwise it posts the profile fields to share/bindwechat.
     */
    public void bindWeChatInfo(Context context) {
        String weChatInfoDetail = QfqPreferencesUtil.getString(context, "login_wx_info_detail");

        //检查上次绑定是否成功
        boolean lastWechatInfoDetailBindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);

        boolean isWechatBound = false;
        UserInfo mUserInfo = UserCenterManager.getInstance().getUserInfo();
        if (mUserInfo != null && mUserInfo.isWechatBound()) {
            isWechatBound = true;
        }

        boolean isEmpty = TextUtils.isEmpty(weChatInfoDetail);

        if (lastWechatInfoDetailBindSuccess && !isEmpty && isWechatBound) {

            LoginState.getInstance().setLoggedIn(true);

            return;
        }

        if (isEmpty) {
            LoginState.getInstance().setLoggedIn(false);
            return;
        }
        JSONObject userObject = null;
        try {
            userObject = new JSONObject(weChatInfoDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (userObject == null) {
            LoginState.getInstance().setLoggedIn(false);
            return;
        }
        final String icon = userObject.optString("headimgurl");
        final String nickname = userObject.optString("nickname");
        // wechatId is the app id from getWeChatAppId, not the user's id. The other fields map
        // one-to-one from the stored profile JSON, with optString giving "" and optInt giving 0
        // for absent keys.
        HttpRequest request = HttpRequest.post(ApiUrls.getWebBaseUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", userObject.optString("openid"))
                .addParam("unionId", userObject.optString("unionid"))
                .addParam("nickname", userObject.optString("nickname"))
                .addParam("sex", userObject.optInt("sex"))
                .addParam("province", userObject.optString("province"))
                .addParam("city", userObject.optString("city"))
                .addParam("headImgUrl", userObject.optString("headimgurl"))
                .addParam("country", userObject.optString("country"))
                .addParam("language", userObject.optString("language"));
        request.execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);

                // The server's already-bound message is handled as success: the profile is
                // recorded, the user is marked logged in, and the flag is set so the next call
                // short-circuits.
                if ("该微信号已绑定，无需重复绑定".equals(errorMessage)) {
                    recordLoginInfo(icon, nickname);

                    LoginState.getInstance().setLoggedIn(true);
                    QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                } else {

                    // Other errors get one retry. With loginCount at 0, the count moves to 1 and
                    // the bind runs again; a second failure shows the message and marks the user
                    // logged out. Only resetState and logout reset loginCount.
                    if (getLoginCount(SdkManager.this) == 0) {
                        takeLoginCount(SdkManager.this);
                        bindWeChatInfo(context);
                    } else {
                        ToastUtils2.showToast(context, errorMessage);

                        LoginState.getInstance().setLoggedIn(false);
                    }

                }
                // 绑定微信失败
                String tag = SdkManager.getTag();
                String errMsg = "bindWechatInfoError memberId:" + AdSdkFacade.getMemberId() + " error:" + errorMessage;
                // Sent for every failure, including the already-bound case and the failure that
                // triggers the retry.
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "memberId:" + AdSdkFacade.getMemberId() + " error:" + errorMessage)
                        .send();
            }

            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);

                // Stored first so the short-circuit at the top of bindWeChatInfo sees it on the
                // next call.
                QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);


                recordLoginInfo(icon, nickname);

                // recordLoginInfo has already updated the cached user; fetchUserInfo replaces it
                // with the server copy when the response arrives.
                fetchUserInfo(context);

                LoginState.getInstance().setLoggedIn(true);

            }
        });
    }

    /**
     * Mutates the cached UserInfo in place, marking WeChat as bound (wechat = 1) with the given
     * avatar and nickname. It does nothing when no user is cached.
     */
    private void recordLoginInfo(String icon, String nickname) {
        if (UserCenterManager.getInstance().getUserInfo() != null) {
            UserCenterManager.getInstance().getUserInfo().wechat = 1;
            UserCenterManager.getInstance().getUserInfo().icon = icon;
            UserCenterManager.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * Accumulates: earlier ids are kept and duplicates collapse in the set.
     */
    public void addRestrictedIds(Set<String> reststri) {
        restrictedIds.addAll(reststri);
    }

    /**
     * Replaces the cached user only on a non-null response; a failure leaves the cache as it was.
     */
    public void fetchUserInfo(Context context) {
        HttpRequest.get(ApiUrls.getWebBaseUrl(), "v1/getuser").execute(new HttpRequest.JsonResponseListener<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo user) {
                super.onSuccess(user);
                if (user != null) {
                    UserCenterManager.getInstance().setUserInfo(user);
                }
            }
        });
    }

    /**
     * True only after a successful notifyInitResult; both null (unknown) and false give false.
     */
    public boolean isSdkInitialized() {
        return initSuccess != null && initSuccess;
    }

    /**
     * Runs only for a new member with no share code and with tracking enabled. The code comes from
     * alphanumeric clipboard text, and no request is sent when there is none. On success the share
     * code is written into the cached user, so a later call skips.
     */
    public void bindShareCode(Context context) {
        UserInfo userInfo = UserCenterManager.getInstance().getUserInfo();
        if (config.isTrackingEnabled() && userInfo != null && userInfo.newMember && TextUtils.isEmpty(userInfo.shareCode)) {
            String shareCode = AppInfo.getAlphanumericClipboardText(context);

            if (!TextUtils.isEmpty(shareCode)) {
                HttpRequest.post(ApiUrls.getWebBaseUrl(), "v1/bindsharecode")
                        .addParam("shareCode", shareCode)
                        .execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject data) {
                                super.onSuccess(data);

                                UserCenterManager.getInstance().getUserInfo().shareCode = shareCode;
                            }
                        });
            }
        }
    }

    public IntentHandler getAccountInfo() {
        return accountInfo;
    }

    /**
     * Main start-up path, run only in the main process and skipped once initialization has
     * succeeded. Without privacy consent it returns quietly, and startSdkInit can finish later.
     * With consent it requires init to have set config and initCallback, or it throws. initSuccess
     * goes back to null so listeners added during start-up are queued.
     */
    public void initSdk(Application application) {
        if (AppInfo.isMainProcess(application) && !isSdkInitialized()) {
            permissionGranted = hasPrivacyPermission(application);
            String msg = "initSdk permissionFlag:" + (permissionGranted ? "开始sdk初始化" : "隐私协议");
            if (!permissionGranted) {
                return;
            }
            if (config == null || initCallback == null) {
                throw new IllegalArgumentException();
            }
            Set<String> codes = new HashSet<>();
            // The code set holds one fixed value and the SDK version string is fixed; the other
            // AdConfig2 fields come from config after init's overrides.
            codes.add("20002");
            AdConfig2 adConfig = new AdConfig2.Builder()
                    .appId(config.getAppId())
                    .appName(config.getAppName())
                    .channel(config.getResolvedName())
                    .sdkVersion("5.5.5")
                    .packageName(application.getPackageName())
                    .appMd5(config.getAppMd5())
                    .debug(config.isDebug())
                    .initExtra(config.getInitExtra())
                    .initOption(config.getInitOption())
                    .codes(codes)
                    .build();
            initSuccess = null;
            ApiClient.init(application, adConfig, initCallback);
        }
    }

    /**
     * The statistics and report loaders are installed in every process; everything after the
     * main-process check runs only in the main process. Manifest meta-data QFQ_APP_ID and
     * QFQ_APP_MD5 override the configured values only when non-empty, and a blank app name falls
     * back to the app_name string resource.
     */
    public void init(Application application, SdkConfig2 sdkConfiguration) {
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());
        if (!AppInfo.isMainProcess(application)) {
            return;
        }
        if (sdkConfiguration == null) {
            throw new IllegalArgumentException();
        }
        resetState();
        registerLifecycleObserver();

        config = sdkConfiguration;
        if (TextUtils.isEmpty(config.getAppName())) {
            config.setAppName(application.getString(R.string.app_name));
        }
        String channel = resolveChannel(application);
        config.setResolvedName(channel);

        String appId = AppInfo.getMetaDataString(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) {
            config.setAppId(appId);
        }
        String appMd5 = AppInfo.getMetaDataString(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMd5)) {
            config.setAppMd5(appMd5);
        }
        // ApiClient calls this with its start-up outcome. On success, a set loginListener takes
        // over through onConnected. Otherwise, with auto-retry enabled and either the app open or
        // analytics disabled, the restricted-id check picks the login path; in any other case a
        // fresh login with a null openId starts. WeChat is wired up in all three cases. On failure
        // the step returns to 0 and listeners are failed.
        initCallback = new DialogListener() {
            @Override
            public void onSuccess() {
                if (loginListener != null) {
                    loginListener.onConnected();
                } else if (getConfigOf(SdkManager.this).isAutoRetry()
                        && (ProviderRegistry.getRewardProvider().isAppOpen() || !getConfigOf(SdkManager.this).isAnalyticsEnabled())) {
                    checkAndLogin(SdkManager.this, application);
                } else {
                    Log.e(SdkManager.getTag(), "开始登录 ");
                    loginWithOpenId(application, null);
                }
                initWeChat(application);
            }

            @Override
            public void notify(String errorMsg) {
                loginStep = 0;
                Log.e(SdkManager.getTag(), "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };

        permissionGranted = hasPrivacyPermission(application);
        String msg = "init:[permissionFlag=" + permissionGranted + "]";
    }

    /**
     * Step 4 (request in flight) and step 0 (reset) are not pending.
     */
    public boolean isLoginPending() {
        return loginStep == 1 || loginStep == 2 || loginStep == 3;
    }


    /**
     * Sets step 4 and sends the openId, which may be null, with an empty JSON payload.
     */
    public void loginWithOpenId(Context context, String openId) {
        loginStep = 4;
        JSONObject data = new JSONObject();
        ApiClient.getSettings().login(openId, data, new SdkSettings.LoginCallback() {
            @Override
            public void onLoginSuccess(ads.report.info.UserInfo userInfo, String data) {
                SensorsAnalytics.setUserProfile(false);
                // The raw response is parsed separately. An unbound account triggers
                // bindWeChatInfo only when auto-retry is on; otherwise the login state is left
                // unchanged.
                BaseResponse<UserInfo> response = (BaseResponse<UserInfo>) JsonUtil.fromJson(data, new TypeToken<BaseResponse<UserInfo>>() {
                }.getType());
                if (response != null && response.model != null && response.model.isWechatBound()) {
                    LoginState.getInstance().setLoggedIn(true);
                } else {
                    if(getConfigOf(SdkManager.this).isAutoRetry()){
                        bindWeChatInfo(context);
                    }
                }
                String tag = SdkManager.getTag();
                String msg = "登录成功 loggingIn:[userInfoStr=" + data + "]";
                // The parsed user is cached and then refreshed from v1/getuser. The qfq SDK is set
                // up before listeners hear of success, so they see a configured SDK, and the
                // success notice also clears the listener list.
                if (response != null && response.model != null) {
                    UserCenterManager.getInstance().setUserInfo(response.model);
                }
                fetchUserInfo(context);
                runInitQfqSdk(SdkManager.this);
                notifyInitResult(true, null);
            }

            @Override
            public void onLoginFailed(String errorMsg) {
                Log.e(SdkManager.getTag(), "loginFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }


    /**
     * Empties the stored openId so the next autoLogin fails, and optionally records the
     * close-account flag. It then resets initSuccess, loginStep and loginCount and restarts from
     * the splash screen. Listeners, config and permissionGranted are kept.
     */
    public void logout(Context context, boolean cancelExit) {
        //清除openId
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (cancelExit) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initSuccess = null;
        loginStep = 0;
        loginCount = 0;
        SplashManager.startSplash(context);
    }

    /**
     * A known result is delivered at once. After a success the listener is not kept; after a
     * failure it is notified and also queued for the next outcome. While the outcome is null, the
     * listener is only queued, and contains keeps the same listener from being queued twice.
     */
    public void addCallback(ResultListener callback) {
        if (initSuccess != null) {

            callback.onResult(isSdkInitialized());

            if (isSdkInitialized()) {
                return;
            }
        }

        if (!callbacks.contains(callback)) {

            String msg = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }
    }

    public byte getStep() {
        return loginStep;
    }

    public SdkConfig2 getConfig() {
        return config;
    }
}
