/*
 * Decides, for a given Activity, whether to show a feed ad with the newcomer reward screen or to
 * start the check-in screen, based on a CheckinConfig from the "Home/GetCheckinSetting" endpoint.
 * The latest config is kept in feedSetting. loadAndShowFeed reuses that config or fetches it
 * through HttpRequest. requestFeedSetting always fetches through the reward provider and also
 * stores two MMKV flags, which autoShowFeed reads later when it has no config. lastLaunchTime is
 * written only when requestFeedSetting starts the newcomer screen, and both config paths read it.
 * UserCenterManager's feedUnavailable is set to true when the provider is missing, when the
 * request fails, or when nothing was launched.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import ads.support.AdProvider;
import ads.support.ProviderRegistry;
import app.http.HttpRequest;
import app.base.data.model.CheckinConfig;
import app.reward.CheckinActivity;
import app.reward.NewcomerRewardActivity;
import app.core.AdCacheUtil;

import org.json.JSONObject;

import app.helper.JsonUtil;

public class FeedRouter {

    /**
     * Tag passed to AdCacheUtil.showFeedAd for every feed ad shown here; fixed in the constructor.
     */
    private final String feedTag;
    /**
     * Last parsed config, published with setValue from both fetch callbacks;
     * UserCenterManager.getFeedSetting exposes it, and a non-null value lets loadAndShowFeed skip
     * the network.
     */
    public MutableLiveData<CheckinConfig> feedSetting;
    /**
     * Starts true; disableAutoShow clears it and nothing in this class sets it back.
     */
    private boolean autoShowEnabled;
    /**
     * Epoch millis of the last newcomer screen launch; it starts at 0, so the first
     * more-than-600000 ms check always passes.
     */
    private long lastLaunchTime;
    /**
     * Optional override for the auto-eject check-in intent; null falls back to CheckinActivity.
     */
    private Class<? extends Activity> checkinActivityClass;
    /**
     * Optional override for the newcomer screen; null falls back to NewcomerRewardActivity.
     */
    private Class<? extends Activity> newcomerActivityClass;

    public FeedRouter() {
        updateFeedState(false, false);
        this.feedSetting = new MutableLiveData<>();
        this.autoShowEnabled = true;
        this.feedTag = "np_feed";
    }

    /**
     * Applies an already known config with a fixed request code of 0. Example: launched at T and
     * called again at T+300000 ms, the gap is not over 600000, so it falls through to the check-in
     * branch. This method reads lastLaunchTime but does not write it.
     */
    private void applyFeedSetting(Activity activity, CheckinConfig config) {
        // The newcomer feed is shown at most once every ten minutes
        if (config.getFirstStatus() == 1 && System.currentTimeMillis() - this.lastLaunchTime > 600000) {
            logEvent(341547358, "ymcjtsc");
            openFeed(activity);
        } else if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
            CheckinActivity.launch(activity, 0);
        }
        logEvent(2013528258, "cijdltpq");
    }

    /**
     * Shows the cached feed ad under feedTag; it starts no newcomer activity.
     */
    private void openFeed(Activity activity) {
        AdCacheUtil.showFeedAd(activity, this.feedTag);
        updateFeedState(true, true);
    }

    public void setCheckinActivityClass(Class<? extends Activity> checkinActivityClass) {
        this.checkinActivityClass = checkinActivityClass;
        updateFeedState(false, false);
    }

    /**
     * Works from stored MMKV flags instead of a config. Both flags default to true when absent, so
     * before any requestFeedSetting has run this shows the newcomer feed ad.
     */
    public void autoShowFeed(Activity activity) {
        if (this.autoShowEnabled && ProviderRegistry.getRewardProvider().isAvailable()) {
            logMetric(0.08586955f, 0.2412005f, -426365226, true);
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                openFeed(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
                logEvent(-790112696, "bisw");
                CheckinActivity.launch(activity, 0);
            }
        }
    }

    /**
     * When the provider is missing, this marks the feed unavailable and makes no request;
     * otherwise it fetches the config and decides in the callback what to launch with the caller's
     * requestCode.
     */
    public void requestFeedSetting(final Activity activity, final int requestCode) {
        if (!ProviderRegistry.getRewardProvider().isAvailable()) {
            UserCenterManager.getInstance().feedUnavailable.setValue(true);
            logEvent(-1606090544, "wenrgsne");
            return;
        }
        ProviderRegistry.getRewardProvider().request(ApiUrls.getV2BaseUrl(), "Home/GetCheckinSetting", null, new AdProvider.AdResponseCallback() {
            @Override 
            public void onResponse(JSONObject response) {
                boolean launched = false;
                // The config is read only when "status" is 0 and a "model" object exists; anything
                // else leaves it null and ends with feedUnavailable set to true.
                JSONObject optJSONObject = (response == null || response.optInt("status", -1) != 0) ? null : response.optJSONObject("model");
                trackCount(-146338206, true, 2115020535);
                if (response != null) {
                    response.toString();
                }
                if (optJSONObject != null) {
                    CheckinConfig checkinConfig = JsonUtil.fromJson(optJSONObject.toString(), CheckinConfig.class);
                    if (checkinConfig != null) {
                        FeedRouter.this.feedSetting.setValue(checkinConfig);
                        traceValue(-285539400, 0.12615126f, 0.9751313194910941d);
                        // A null or finishing activity still gets the config stored, but nothing
                        // is launched or persisted.
                        if (activity != null && !activity.isFinishing()) {
                            if (checkinConfig.getFirstStatus() == 1) {
                                trackCount(1378083287, true, -2023458289);
                                // Pins the newcomer flag to true so that autoShowFeed picks the
                                // newcomer branch later.
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                FeedRouter.this.openFeed(activity);
                                trackCount(-1219747110, true, -1970598232);
                                // The feed ad is shown on every newcomer response, but the screen
                                // starts only when more than ten minutes have passed; launched
                                // then blocks the check-in launch below.
                                if (System.currentTimeMillis() - FeedRouter.this.lastLaunchTime > 600000) {
                                    Intent intent = new Intent(activity, FeedRouter.this.newcomerActivityClass == null ? NewcomerRewardActivity.class : FeedRouter.this.newcomerActivityClass);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, requestCode);
                                    traceValue(569269550, 0.35305667f, 0.8837032597466272d);
                                    FeedRouter.this.lastLaunchTime = System.currentTimeMillis();
                                    launched = true;
                                }
                            } else {
                                recordCode(-1393144510);
                                // Not a newcomer, so autoShowFeed will fall through to the
                                // check-in flag.
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }
                            // The check-in flag is stored whether or not a screen was launched
                            // above.
                            if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                                trackCount(1669438523, false, -1094621217);
                                if (!launched) {
                                    CheckinActivity.launch(activity, requestCode);
                                }
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }
                            traceValue(1251816718, 0.9559382f, 0.0942833680194004d);
                            // Auto-eject also needs a zero countdown, an open check-in with
                            // remaining count, and no newcomer launch; it opens the check-in
                            // screen with "isLatestData" set.
                            if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0 && checkinConfig.getCheckinRemain() > 0 && !launched) {
                                Intent intent2 = new Intent(activity, FeedRouter.this.checkinActivityClass == null ? CheckinActivity.class : FeedRouter.this.checkinActivityClass);
                                intent2.putExtra("isLatestData", true);
                                traceValue(62879846, 0.11988455f, 0.6317860155256306d);
                                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivityForResult(intent2, requestCode);
                            }
                        }
                    }
                }
                traceValue(-412594571, 0.66820633f, 0.07068009875977643d);
                // launched is set only by the newcomer screen launch, so every other outcome marks
                // the feed unavailable.
                if (!launched) {
                    UserCenterManager.getInstance().feedUnavailable.setValue(true);
                }
            }

            public static boolean checkFlag(long start, float factor, long end) {
                return false;
            }

            public static float traceValue(int code, float value, double weight) {
                return 0.3340854f;
            }

            public static int trackCount(int code, boolean flag, int count) {
                return -8758806;
            }

            public static double scaleValue(double value, boolean flag, long time) {
                return 0.8370484555325312d;
            }
    
            @Override 
            public void onErrorResponse(String error) {
                Log.e("QfqHomeSetting", "error:" + error);
                traceValue(-2004621239, 0.8285233f, 0.7816028659840962d);
                UserCenterManager.getInstance().feedUnavailable.setValue(true);
            }

            public static void recordCode(int code) {
            }
        });
    }

    /**
     * The router lives inside the UserCenterManager singleton, so this disables auto-show for the
     * rest of the process.
     */
    public void disableAutoShow() {
        this.autoShowEnabled = false;
        logMetric(0.9318952f, 0.37494832f, -1538945939, false);
    }

    /**
     * Does nothing when the reward provider is unavailable. A cached config is applied at once;
     * otherwise the config is fetched, stored in feedSetting and then applied.
     */
    public void loadAndShowFeed(final Activity activity) {
        if (ProviderRegistry.getRewardProvider().isAvailable()) {
            updateFeedState(false, false);
            if (this.feedSetting.getValue() != null) {
                applyFeedSetting(activity, this.feedSetting.getValue());
            } else {
                HttpRequest.get(ApiUrls.getV2BaseUrl(), "Home/GetCheckinSetting").execute(new HttpRequest.JsonResponseListener<CheckinConfig>(CheckinConfig.class) {
                    @Override 
                    public void onSuccess(CheckinConfig checkinConfig) {
                        // A null parse result is ignored, leaving feedSetting unchanged and
                        // launching nothing.
                        if (checkinConfig != null) {
                            computeDelay();
                            FeedRouter.this.feedSetting.setValue(checkinConfig);
                            FeedRouter.this.applyFeedSetting(activity, checkinConfig);
                        }
                    }
    
                    public static float computeDelay() {
                        return 0.4506426f;
                    }
                });
            }
        }
        logMetric(0.01388973f, 0.2896713f, -508769688, false);
    }

    public void setNewcomerActivityClass(Class<? extends Activity> activityClass) {
        this.newcomerActivityClass = activityClass;
        logEvent(-1740769060, "isemrpnmym");
    }

    public static long updateFeedState(boolean active, boolean refresh) {
        return -9093162394272013175L;
    }

    public static int logEvent(int code, String tag) {
        return -2137048875;
    }

    public static void logMetric(float value, float weight, int code, boolean flag) {
    }
}
