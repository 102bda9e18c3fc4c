/*
 * Sets up several ad platform SDKs from a server-supplied ad configuration and reports the outcome
 * to queued listeners. The caller first runs init to store the Application and AdConfig2, then
 * registerCallback or initWithCallback. These wait for BuildInfo, fetch an OAID, start
 * SensorsAnalytics, and post a record request whose reply is handled by onInitResponse. A reply
 * with status 0 is stored in fields, preferences, MMKV and AdConfigStore2, and loadAdConfig then
 * initializes the matching platform SDKs. SDK results go through postCallbacks to the main thread,
 * where each queued DialogListener is told once and dropped. A 30-minute timer and
 * onPrivacyConsent re-post the record to refresh the stored configuration.
 */
package app.ads2;


import codec.StringDecoder;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATSDK;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mmkv.MMKV;
import com.vivo.mobilead.model.VAdConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.foreground.ForegroundTracker;
import ad.popup.view.LoadingViewFactory;
import ads.report.info.AdConfigParser;
import ads.platform.core.lib.info.request.OaidRequest;
import ads.report.info.UserInfoResponse;
import ads.report.info.MatchRewardInfo;
import ads.report.info.RewardConfig;

import ads.platform.core.lib.net.error.VolleyError;
import app.ad.page.AnnouncementActivity;
import app.ads.AdConfig2;
import app.ads.DialogListener;

import org.json.JSONObject;

import app.helper.JsonUtil;
import app.util.LogHelper;
import app.util.StringUtils2;
import app.util.AdManager;
import vch.qqf.common.utils.QfqPreferencesUtil;


import app.request2.RequestSender;

import app.vivo.VivoAdManager;
import app.vivo.VivoAdListener;

import adcore.AdErrorInfo;

import ads.support.FlagListener;
import ads.support.SensorsAnalytics;

import app.ads4.Validator;

import app.adloader.BuildInfo;
import app.adloader.GuideAdManager;

import app.valderia.ValdeRiaStore;

public class AdSdkManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile AdSdkManager instance;
    /**
     * Static ready flag. onInitReady sets it, and registerCallback sets it or clears it depending
     * on whether a configuration is held. getInitFlag exposes the object itself.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Bound to the main looper, so listener dispatch and the checkMatch timeout both run on the UI
     * thread.
     */
    private final Handler mainHandler;
    /**
     * Listeners waiting for the next init result. invokeCallbacks notifies each one once and then
     * removes it.
     */
    private final List<DialogListener> callbacks;
    private Application application;
    public AdConfig2 sdkConfig;
    /**
     * Set by setAdListener. reportAdEvent calls onReady on it and then clears it, so it fires at
     * most once.
     */
    private Validator adListener;
    /**
     * Created lazily by startRefreshTimer and never replaced, so only one refresh schedule exists.
     */
    private DelayedRunner refreshTimer;
    private String deviceId;
    /**
     * Model from the last accepted response (non-null model, status 0), null until then.
     * registerCallback uses null here to decide whether to run the full startup flow.
     */
    private AdConfigParser.AdConfigModel adConfig;
    /**
     * Makes the first refreshOaid call return without sending a request.
     */
    private boolean firstRun = true;
    private UserInfoResponse userInfo;


    private OaidHelper oaidHelper;
    private String cachedChannel;
    private String cachedAppKey;
    /**
     * Raw JSON of the last accepted configuration response.
     */
    private String configJson;
    /**
     * Set only by initVivo when every condition matches. getMediaInfo returns null while it is
     * false.
     */
    private boolean vivoEnabled;
    /**
     * Makes init take effect only once.
     */
    private boolean initDone = false;
    /**
     * Set in fetchRemoteConfig and never cleared in this class, so the remote config request goes
     * out at most once per instance.
     */
    private boolean configLoading  = false;

    public AdSdkManager() {
        callbacks = new ArrayList<>();
        mainHandler = new Handler(Looper.getMainLooper());
        initDone = false;
        configLoading = false;
    }

    /**
     * Handles timer refreshes from refreshOaid. It keeps a response only when the parsed model
     * exists and the status is 0, then stores the raw JSON, two int preferences, an MMKV copy and
     * the model. It does not call loadAdConfig, so a timer refresh updates the stored config
     * without re-initializing any platform.
     */
    private void handleConfig(JSONObject object) {
        AdConfigParser adConfigResp = JsonUtil.fromJson(object.toString(), AdConfigParser.class);
        if (adConfigResp != null && adConfigResp.getModel() != null) {
            if (adConfigResp.getStatus() == 0) {
                configJson = object.toString();
                adConfig = adConfigResp.getModel();
                QfqPreferencesUtil.putInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adConfigResp.getModel().getTurn());
                QfqPreferencesUtil.putInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adConfigResp.getModel().getAdTurn());
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), object.toString());
                AdConfigStore2.saveConfig(adConfigResp.getModel());
            }
        }
    }



    /**
     * Called back by SensorsAnalytics.init. It marks the manager initialized before requesting the
     * configuration, using the OAID the helper currently holds.
     */
    private void onInitReady() {
        initialized.set(true);
        fetchConfig(getOaid());
    }

    /**
     * Stores 0 when confirm is positive and 1 otherwise. For example, confirm 2 stores 0, while
     * confirm 0 or -1 stores 1.
     */
    private void saveAdPopState(int confirm) {
        boolean status = false;
        if (confirm > 0) {
            status = false;
        } else {
            status = true;
        }
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), status ? 1 : 0 );
    }

    /**
     * Static, so the anonymous SDK callbacks can pass the outer instance explicitly.
     */
    public static void dispatchResult(AdSdkManager manager, boolean status, String message) {
        manager.postCallbacks(status, message);
    }

    /**
     * Posts to the main handler so listeners run on the UI thread whichever thread the SDK
     * callback used. The lock covers only the posting, not the dispatch.
     */
    private synchronized void postCallbacks(boolean status, String message) {
        mainHandler.post(() -> invokeCallbacks(status, message));
    }

    /**
     * Ignores null and any listener already queued according to equals.
     */
    private synchronized void addCallback(DialogListener listener) {
        if (listener == null) {
            return;
        }

        if (!callbacks.contains(listener)) {
            callbacks.add(listener);
        }
    }

    /**
     * Guarded by configLoading. The response goes to openSplashActivity, which may open the
     * announcement screen.
     */
    private void fetchRemoteConfig() {
        if (configLoading) return;
        configLoading = true;
        RequestSender.getInstance().requestConfig(configResponse -> {
            openSplashActivity(configResponse);
        });
    }


    /**
     * Resolves the listener exactly once. Whichever comes first of the response, the error or the
     * 2000 ms timeout wins. Only a response carrying a model can yield false. A missing or
     * unparseable body, an error or a timeout all yield true.
     */
    private void checkMatch(FlagListener listener) {
        AtomicBoolean adLoaded = new AtomicBoolean(false);
        RequestSender.getInstance().reportDevice(StringDecoder.decode(new byte[]{}, new byte[]{}),
                response -> {
                    // getAndSet both tests and claims the single result, so a late response after
                    // the timeout is dropped.
                    if (adLoaded.getAndSet(true)) {
                        return;
                    }
                    MatchRewardInfo matchRewardInfo = JsonUtil.fromJson(response.toString(), MatchRewardInfo.class);
                    if (matchRewardInfo == null) {
                        listener.onResult(true);
                    } else if (matchRewardInfo.getModel() == null) {
                        listener.onResult(true);
                    } else {
                        listener.onResult(matchRewardInfo.getModel().isMatch());
                    }
                },
                error -> {
                    if (!adLoaded.getAndSet(true)) {
                        listener.onResult(true);
                    }
                });
        // Fall back to a match if no answer arrives in time
        mainHandler.postDelayed(() -> {
            if (!adLoaded.getAndSet(true)) {
                listener.onResult(true);
            }
        }, 2000);
    }

    /**
     * The oaid argument is not used here, and onInitReady reads the OAID from the helper instead.
     * sdkConfig must already be set by init.
     */
    private void startAdFlow(String oaid) {
        SensorsAnalytics.init(application, sdkConfig.isEnabled(), sdkConfig.getName(), () -> onInitReady());
    }



    /**
     * Sends the error message and any raw response data to a reporting URL. Failures while
     * building or sending are swallowed, so the failure callbacks and the remote config request
     * still run.
     */
    private void onRequestError(final VolleyError error) {


        try {
            JSONObject extra = new JSONObject();
            String errorStr = error.getMessage();
            if (error.networkResponse != null) {
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), error.networkResponse.data);
            }

            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorStr);
            RequestSender.getInstance().postToUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), extra, null, null);

        } catch (Exception e) {
        }
        // Queued listeners learn of the failure before the remote config request starts.
        postCallbacks(false, error.getMessage());

        fetchRemoteConfig();
    }

    /**
     * A missing config fails the listeners. An empty platform list succeeds without starting any
     * SDK. Otherwise ATSDK is started for the first platform whose channel matches. Then either
     * the mediation SDK is started, if a platform id exists for it, or the TT, GDT and Kuaishou
     * SDKs are started directly.
     */
    private void initPlatforms() {
        AdConfigParser.AdConfigModel configModel = getAdConfig();
        if (configModel == null) {
            postCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            List<AdConfigParser.PlatformBean> platforms = configModel.getPlatform();
            if (platforms == null || platforms.isEmpty()) {
                postCallbacks(true, null);
            } else {
                // The break means only the first matching platform entry starts ATSDK, even if
                // more entries match.
                for (AdConfigParser.PlatformBean bean : platforms) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getChannel())) {
                        String ttAppId = bean.getId();
                        initAtSdk(configModel, ttAppId, bean.getAppKey());
                        break;
                    }
                }
                String platformId = AdManager.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(platformId)) {
                    Context context = application.getApplicationContext();

                    // Registered before AdSdkInitializer.start so the configLoad signal is not
                    // missed. The callback unregisters itself, so each registration reports
                    // success once.
                    GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                        @Override
                        public void configLoad() {
                            dispatchResult(app.ads2.AdSdkManager.this, true, null);
                            GMMediationAdSdk.unregisterConfigCallback(this);
                        }
                    });

                    String appKey = sdkConfig.getSubtitle();
                    AdSdkInitializer.start(context, appKey, platformId, true);

                } else {
                    // Only the TT init reports a result to listeners. GDT and Kuaishou are started
                    // without any callback to the queue.
                    initTtOnUiThread();
                    initGdt();
                    initKuaishou();

                }
            }
        }
    }


    /**
     * Skipped when no platform id is configured.
     */
    private void initGdt() {
        String id = AdManager.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringUtils2.isEmpty(id)) {
            GDTAdSdk.init(application.getApplicationContext(), id);
        }
    }


    /**
     * Reads a nested object holding an int flag and a URL, then opens AnnouncementActivity. Any
     * missing key or wrong type throws, the throw is caught, and no activity starts. NEW_TASK is
     * needed because the activity is started from the Application context rather than an Activity.
     * A non-zero flag is passed as true.
     */
    private void openSplashActivity(JSONObject response) {
        if (response == null) {
            return;
        }

        try {
            JSONObject results = response.getJSONObject(StringDecoder.decode(new byte[]{90, 52, 83, 62, 91}, new byte[]{}));
            int priority = results.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String url = results.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent2 = new Intent(application, AnnouncementActivity.class);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), priority != 0);
            application.startActivity(intent2);
        } catch (Throwable e2) {
            return;
        }

    }


    /**
     * Starts the vivo SDK only when sdkConfig and its RewardConfig exist, the device manufacturer
     * matches, the configured channel equals getChannel() and a media id is present. vivoEnabled
     * is set before initialize, so getMediaInfo returns the config even if that init later fails.
     */
    private void initVivo() {
        if (sdkConfig == null) {
            return;
        }
        RewardConfig listener = sdkConfig.getListener();
        if (listener == null) {
            return;
        }
        String channel = listener.getChannel();
        String mediaId = listener.getMediaId();
        String manufacturer = Build.MANUFACTURER;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer) && TextUtils.equals(channel, getChannel()) && !TextUtils.isEmpty(mediaId)) {
            vivoEnabled = true;
            VAdConfig vAdConfig = new VAdConfig.Builder().ค(listener.getMediaId()).उ(true).ഥ();
            VivoAdManager.getInstance().initialize(application, vAdConfig, new VivoAdListener() {
                @Override
                public void onAdSuccess() {
                    LogHelper.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onAdError(@NonNull AdErrorInfo errorInfo) {
                    LogHelper.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo);
                }
            });
        }
    }


    /**
     * Copies dimension entries with non-empty values into an Object map. For example, {a:"1",
     * b:""} becomes {a:"1"}. The custom map is set only if at least one entry remains. Exceptions
     * in this step are ignored so that ATSDK still initializes.
     */
    private void initAtSdk(AdConfigParser.AdConfigModel configModel, String appId, String appKey) {
        try {
            Map<String, String> dimension = configModel.getDimension();
            if (dimension != null && !dimension.isEmpty()) {
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                }

                if (map.size() > 0) {
                    ATSDK.initCustomMap(map);
                }
            }
        } catch (Exception ignored) {
        }

        ATSDK.integrationChecking(application);
        ATSDK.init(application, appId, appKey);
    }

    /**
     * Timer task. After the skipped first call, it posts a record (including the OAID when
     * available) and passes the reply to handleConfig. Errors are ignored.
     */
    private void refreshOaid() {
        if (firstRun) {
            firstRun = false;
            return;
        }
        OaidRequest oaidRequest = new OaidRequest();
        if (!StringUtils2.isEmpty(getOaid())) {
            oaidRequest.setOaid(getOaid());
        }
        RequestSender.getInstance().postRecord(oaidRequest, response -> handleConfig(response) , error -> {
        });
    }


    /**
     * On an accepted reply it stores the config, saves the pop state, initializes platforms, sets
     * the loading view factory, tracks the install, starts the refresh timer and schedules the
     * guide. Otherwise it reports the raw response and fails the listeners. Both paths end with
     * fetchRemoteConfig.
     */
    private void onInitResponse(JSONObject response) {
        AdConfigParser adConfigResp = JsonUtil.fromJson(response.toString(), AdConfigParser.class);
        if (adConfigResp != null && adConfigResp.getModel() != null && adConfigResp.getStatus() == 0) {
            configJson = response.toString();
            adConfig = adConfigResp.getModel();
            QfqPreferencesUtil.putInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adConfigResp.getModel().getTurn());
            QfqPreferencesUtil.putInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adConfigResp.getModel().getAdTurn());
            saveAdPopState(adConfigResp.getModel().getAdPopConfirm());
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response.toString());
            AdConfigStore2.saveConfig(adConfigResp.getModel());
            // Platform init runs before the timer starts, so the first refresh cannot overtake it.
            loadAdConfig();
            app.adfactory.ValdeRiaDbHelper.setFactory(new LoadingViewFactory());
            SensorsAnalytics.trackInstall();
            startRefreshTimer();
            app.adloader.GuideAdManager.getInstance().scheduleGuide(application);
        } else {
            try {
                JSONObject extra = new JSONObject();
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
                RequestSender.getInstance().postToUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), extra, null, null);
            } catch (Exception e) {
            }
            postCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        fetchRemoteConfig();
    }

    /**
     * oaidHelper exists only after init, so calling this earlier throws.
     */
    private void requestOaid() {
        oaidHelper.fetchOaid(application, oaid -> startAdFlow(oaid));
    }

    /**
     * Calls initTtAds directly when already on the main thread, and otherwise posts it there.
     */
    private void initTtOnUiThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            initTtAds();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> initTtAds());
        }
    }

    /**
     * Same acceptance rules as handleConfig, but it also calls loadAdConfig. A consent refresh
     * therefore re-initializes platforms and reports to any queued listeners.
     */
    private void onRefreshResponse(JSONObject response) {
        AdConfigParser adConfigResp = JsonUtil.fromJson(response.toString(), AdConfigParser.class);
        if (adConfigResp != null && adConfigResp.getModel() != null) {
            if (adConfigResp.getStatus() == 0) {
                configJson = response.toString();
                adConfig = adConfigResp.getModel();
                QfqPreferencesUtil.putInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adConfigResp.getModel().getTurn());
                QfqPreferencesUtil.putInt(application, StringDecoder.decode(new byte[]{}, new byte[]{}), adConfigResp.getModel().getAdTurn());
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), response.toString());
                AdConfigStore2.saveConfig(adConfigResp.getModel());
                loadAdConfig();
            }
        }
    }



    /**
     * Defers the OAID request until BuildInfo says the app is ready.
     */
    private void requestPermissions() {
        BuildInfo.runWhenReady(application, () -> requestOaid());
    }

    /**
     * Skipped when no Kuaishou platform id is configured.
     */
    private void initKuaishou() {
        String id = AdManager.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringUtils2.isEmpty(id)) {
            KsAdSDK.init(application.getApplicationContext(), new SdkConfig.Builder()
                    .appId(id)
                    .showNotification(true)
                    .build());
        }
    }

    /**
     * On API level 25 or lower, on a supported device with a config whose turn is 0, it reports
     * success and skips every SDK init, including vivo. For example, API 25 with turn 0 gives
     * immediate success, while API 26 always goes on to initPlatforms.
     */
    private void loadAdConfig() {
        if (StringUtils2.getSdkVersion() <= 25 && StringUtils2.isSupportedDevice()) {
            if (AdSdkManager.getInstance().getAdConfig() != null) {
                AdConfigParser.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
                if (adConfigModel.getTurn() == 0) {
                    postCallbacks(true, null);
                    return;
                }
            }
        }
        initPlatforms();
        initVivo();
    }

    /**
     * Runs on the main thread. Each listener receives onSuccess or notify(message) and is then
     * removed, so a later result with no new listeners does nothing.
     */
    private void invokeCallbacks(boolean status, String message) {
        if (callbacks.size() > 0) {
            Iterator<DialogListener> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                DialogListener dialogListener = iterator.next();
                if (status) {
                    dialogListener.onSuccess();
                } else {
                    dialogListener.notify(message);
                }
                iterator.remove();
            }
        }
    }


    /**
     * Runs refreshOaid every 30 * 60 * 1000 = 1,800,000 ms. The null check prevents repeated
     * config replies from stacking timers.
     */
    private void startRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = new DelayedRunner(new Handler(Looper.getMainLooper()));
            refreshTimer.schedule(() -> refreshOaid() , 30 * 60 * 1000L, true);

        }
    }

    /**
     * Double-checked locking, so the lock is taken only while the instance is still null.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }


    /**
     * Returns the shared object, so callers see later updates and their own writes affect this
     * class too.
     */
    public static AtomicBoolean getInitFlag() {
        return initialized;
    }




    /**
     * With a configured TT id it builds the config from sdkConfig, so init must have run first.
     * The SDK's init callback then reports success or failure. With no id it reports success
     * immediately.
     */
    private void initTtAds() {
        String id = AdManager.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!StringUtils2.isEmpty(id)) {

            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(id)
                    .useTextureView(true)
                    .appName(sdkConfig.getSubtitle())
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .debug(sdkConfig.isEnabled())
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(true)
                    .build();

            // Refuses the SDK access to Wi-Fi state, phone state, location and Android ID.
            config.setCustomController(new TTCustomController() {
                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return false;
                }

                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUseAndroidId() {
                    return false;
                }
            });

            TTAdSdk.init(application, config, new TTAdSdk.InitCallback() {


                @Override
                public void fail(int code, String msg) {
                    dispatchResult(app.ads2.AdSdkManager.this, false, msg);
                }

                @Override
                public void success() {
                    dispatchResult(app.ads2.AdSdkManager.this, true, null);
                }
            });
        } else {
            dispatchResult(this, true, null);
        }
    }


    public Context getContext() {
        return application;
    }

    /**
     * Does nothing unless isMatchSpec is true. Otherwise it posts a record and applies the reply
     * through onRefreshResponse. Errors are ignored.
     */
    public void onPrivacyConsent(boolean isMatchSpec) {
        if (!isMatchSpec) {
            return;
        }
        OaidRequest oaidRequest = new OaidRequest();
        if (!StringUtils2.isEmpty(getOaid())) {
            oaidRequest.setOaid(getOaid());
        }
        RequestSender.getInstance().postRecord(oaidRequest, response -> onRefreshResponse(response), error -> {
        });
    }

    public String getConfigJson() {
        return configJson;
    }

    public UserInfoResponse getUserInfo() {
        return userInfo;
    }

    /**
     * One-shot event. It needs a config, a stored listener whose key matches, the persisted flag
     * still unset, an alternate-key match on platform_str and a specific dimension value. It then
     * tracks the event, persists the flag, calls onReady and clears the listener, so later calls
     * do nothing.
     */
    public void reportAdEvent(String adListenerName, int configIndex) {
        if (adConfig == null) {
            return;
        }
        if (adListener != null && adListener.matchesKey(adListenerName)) {
            if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            if (adListener.matchesAltKey(adConfig.getPlatform_str())) {
                Map<String, String> dimension = adConfig.getDimension();
                if (dimension != null && dimension.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})) && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dimension.get(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adListenerName);
                        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), configIndex);
                    } catch (Exception ignored) {
                    }

                    SensorsAnalytics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    adListener.onReady();
                    adListener = null;
                }
            }
        }
    }

    /**
     * Returns true unless sdkConfig has non-empty tags containing the SDK channel, in which case
     * checkMatch decides. sdkConfig must be set first.
     */
    public void checkAdAvailable(FlagListener listener) {
        if (sdkConfig.getTags() != null && sdkConfig.getTags().size() > 0) {
            if (sdkConfig.getTags().contains(getSdkChannel())) {
                checkMatch(listener);
            } else {
                listener.onResult(true);
            }
        } else {
            listener.onResult(true);
        }
    }

    public AdConfigParser.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * Read lazily from MMKV and re-read on each call while it stays empty.
     */
    public String getCachedChannel() {
        if (StringUtils2.isEmpty(cachedChannel)) {
            cachedChannel = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedChannel;
    }

    public RewardConfig getMediaInfo() {
        if (!vivoEnabled || sdkConfig == null) {
            return null;
        }
        return sdkConfig.getListener();
    }

    /**
     * A positive server appId is returned as a decimal string, for example 1234 gives "1234".
     * Zero, a negative value or no config falls back to getMediaId.
     */
    public String getAppId() {
        if (adConfig == null || adConfig.getAppId() <= 0) {
            return getMediaId();
        }
        return adConfig.getAppId() + "";
    }

    /**
     * Without a config it clears the ready flag and runs the full startup flow. With a config it
     * calls loadAdConfig, which re-initializes the platforms on every call.
     */
    public void registerCallback(DialogListener callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            initialized.set(false);
            requestPermissions();
        } else {
            initialized.set(true);
            loadAdConfig();
        }
    }

    /**
     * Lazily cached from MMKV and re-read while it stays empty.
     */
    public String getCachedAppKey() {
        if (StringUtils2.isEmpty(cachedAppKey)) {
            cachedAppKey = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedAppKey;
    }

    public String getMediaId() {
        if (sdkConfig == null || StringUtils2.isEmpty(sdkConfig.getName())) {
            return null;
        }
        return sdkConfig.getName();
    }


    /**
     * Reports debug mode as true when no sdkConfig has been supplied yet.
     */
    public boolean isDebug() {
        if (sdkConfig != null) {
            return sdkConfig.isEnabled();
        }
        return true;
    }

    /**
     * Returns null when there is no user info or the model's id is empty.
     */
    public String getUserId() {
        if ((userInfo == null || StringUtils2.isEmpty(userInfo.getModel().getId()))) {
            return null;
        }
        return userInfo.getModel().getId();
    }

    /**
     * Starts ForegroundTracker before the request, so application must already be set by init.
     * Success goes to onInitResponse and failure to onRequestError.
     */
    public void fetchConfig(String oaid) {
        OaidRequest oaidRequest = new OaidRequest();
        if (!StringUtils2.isEmpty(oaid)) {
            oaidRequest.setOaid(oaid);
        }
        ForegroundTracker.getInstance().init(application);
        RequestSender.getInstance().postRecord(oaidRequest, response -> onInitResponse(response),
                error -> {
                    onRequestError(error);
                });
    }

    /**
     * Only the first call takes effect. Later calls keep the original Application and config, so
     * use setConfig to replace the config. MMKV is initialized here, so this must run before any
     * MMKV access in this class.
     */
    public void init(Application context, AdConfig2 config) {
        if (initDone) {
            return;
        }
        this.application = context;
        this.sdkConfig = config;
        this.oaidHelper = new OaidHelper();
        MMKV.initialize(context);
        ValdeRiaStore.getInstance().init(context);
        initDone = true;
    }



    /**
     * Prefers the channel from the server config and falls back to the SDK channel when that is
     * absent or empty.
     */
    public String getChannel() {
        if (adConfig == null || StringUtils2.isEmpty(adConfig.getChannel())) {
            return getSdkChannel();
        }
        return adConfig.getChannel();
    }

    public String getSdkChannel() {
        if (sdkConfig == null || StringUtils2.isEmpty(sdkConfig.getUrl())) {
            return null;
        }
        return sdkConfig.getUrl();
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * If the persisted flag is already set, the listener gets onReady at once and is not stored.
     * Otherwise it replaces any earlier listener.
     */
    public void setAdListener(Validator listener) {
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (listener != null) {
                listener.onReady();
            }
        } else {
            adListener = listener;
        }
    }

    public String getAppKey() {
        if (sdkConfig == null || StringUtils2.isEmpty(sdkConfig.getTitle())) {
            return null;
        }
        return sdkConfig.getTitle();
    }

    public String getToken2() {
        if ((userInfo == null || userInfo.getExt() == null || StringUtils2.isEmpty(userInfo.getExt().getToken()))) {
            return null;
        }
        return userInfo.getExt().getToken();
    }


    /**
     * Caches the id once it is non-empty. A null application or a failed read leaves the current
     * value, possibly null, and a later call retries.
     */
    public String loadDeviceId() {
        if (StringUtils2.isEmpty(deviceId)) {
            try {
                if (application != null) {
                    synchronized(this) {
                        deviceId = StringUtils2.readDeviceId(application);
                    }
                }
            } catch (Exception ignored) {

            }

        }
        return deviceId;
    }

    public String getSdkAppId() {
        if (sdkConfig == null || StringUtils2.isEmpty(sdkConfig.getSubtitle())) {
            return null;
        }
        return sdkConfig.getSubtitle();
    }

    public String getOaid() {
        if (oaidHelper != null) {
            return oaidHelper.getOaid();
        }
        return null;
    }


    public void setUserInfo(UserInfoResponse userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Unlike registerCallback, this always runs the full startup flow, even when a config is
     * already held.
     */
    public void initWithCallback(Application context, AdConfig2 config, DialogListener callback) {
        if (!initDone) {
            init(context, config);
        }
        addCallback(callback);
        requestPermissions();

    }


    /**
     * Replaces the config without re-running any SDK init. It takes effect from the next read of
     * sdkConfig.
     */
    public void setConfig(AdConfig2 config) {
        this.sdkConfig = config;
    }

    public String getSdkName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
