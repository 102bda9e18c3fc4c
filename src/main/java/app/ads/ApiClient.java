package app.ads;

import android.app.Activity;
import android.app.Application;

import org.json.JSONObject;

import ads.banner.AdProviderBridge;
import ads.report.info.AdSlot;
import ads.report.info.UserInfo;
import ads.support.ProviderRegistry;
import app.ads2.AdSdkManager;
import app.riskcheck.RiskController;
import app.riskcheck.RiskService;

/**
 * The ad SDK's entry: start-up (AdSdkManager), the member settings, the SDK's requests, and the
 * ads, which it asks of the loader factory through Preferences.
 */
public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();
    private static final SdkSettings SETTINGS = new SdkSettings();
    private static final Preloader PRELOADER = new Preloader();
    private static final RiskService RISK = new RiskController();
    private final Preferences ads = new AdProviderBridge();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** The SDK starts with the ad config in init(app, config, listener). */
    public static void init(Application app) {
    }

    public static void init(Application app, AdConfig2 config, DialogListener listener) {
        AdSdkManager.getInstance().initWithCallback(app, config, listener);
        RISK.scheduleRiskCheck();
    }

    /** Starts again after a failed init: the listener hears the new result. */
    public static void reInit(DialogListener listener) {
        AdSdkManager.getInstance().registerCallback(listener);
    }

    public static SdkSettings getSettings() {
        return SETTINGS;
    }

    public UserInfo getUserInfo() {
        return SETTINGS.getAccount();
    }

    public void addLoginCallback(SdkSettings.LoginCallback callback) {
        SETTINGS.addLoginCallback(callback);
    }

    /** The ad config turned the app's reward features on. */
    public boolean isEnabled() {
        return ProviderRegistry.getRewardProvider().hasAvailableTurn();
    }

    /** Events are tracked once the ad config has come. */
    public boolean isTrackingEnabled() {
        return ProviderRegistry.getRewardProvider().hasAdConfig();
    }

    public void get(String base, String path, JSONObject params, ads.support.AdProvider.AdResponseCallback callback) {
        ProviderRegistry.getRewardProvider().sendQuery(base, path, params, callback);
    }

    public void post(String base, String path, JSONObject params, ads.support.AdProvider.AdResponseCallback callback) {
        ProviderRegistry.getRewardProvider().sendPost(base, path, params, callback);
    }

    public void setCoin(int coin) {
        ProviderRegistry.getRewardProvider().setCoin(coin);
    }

    public void setCash(double cash) {
        ProviderRegistry.getRewardProvider().setBonusCash(cash);
    }

    /**
     * A local risk limit was crossed (ValdeRiaStore): ads stop, and the risk control reports it
     * and shows the level's page.
     */
    public void reportRisk(boolean exit, String title, String message) {
        SETTINGS.block();
        RISK.reportRisk(exit, title, message);
    }

    public static Preloader getPreloader() {
        return PRELOADER;
    }

    /** Puts a reward video of the code into the cache. */
    public static class Preloader {
        public void preload(Activity activity, String adCode, boolean notify) {
            INSTANCE.getAdProvider(activity).loadRewarded(adCode, null);
        }
    }

    // Reward video (type 4)
    public RewardedAd rewarded(AdSlot slot, Activity activity) {
        return ads.loadExpressAdDefault(slot, activity);
    }

    public RewardedAd rewardedWithConfig(AdSlot slot, String adCode, String tag, Activity activity) {
        return ads.loadExpressAd(slot, adCode, tag, activity);
    }

    // Full-screen video (type 5)
    public RewardEvents fullScreen(AdSlot slot, Activity activity) {
        return ads.loadSplashAd(slot, activity);
    }

    public RewardEvents fullScreenWithConfig(AdSlot slot, Activity activity) {
        return ads.createSplashAd(slot, activity);
    }

    // Interstitial-full (type 7)
    public VideoAdProvider fullInteraction(AdSlot slot, Activity activity) {
        return ads.loadFeedAdByChannel(slot, activity);
    }

    // Feed in a container (type 0)
    public InterstitialProvider feedAd(AdSlot slot, Activity activity) {
        return ads.loadInterstitialAdFromCode(slot, activity);
    }

    public InterstitialProvider feedWithConfig(AdSlot slot, Activity activity) {
        return ads.loadInterstitialAd(slot, activity);
    }

    // Interaction popup (type 3)
    public AdProvider2 interaction(AdSlot slot, Activity activity) {
        return ads.loadBannerAd(slot, activity);
    }

    public AdProvider2 interactionWithConfig(AdSlot slot, Activity activity) {
        return ads.loadBannerAdFromConfig(slot, activity);
    }

    // Banner (type 2)
    public BannerAdCallbacks banner(AdSlot slot, Activity activity) {
        return ads.loadNativeAd(slot, activity);
    }

    // Splash (type 1)
    public SplashAdContract splash(AdSlot slot, Activity activity) {
        return ads.loadRewardAdDefault(slot, activity);
    }

    public SplashAdContract loadSplashWithBackup(AdSlot slot, String backupCode, Activity activity) {
        return ads.loadRewardAd(slot, backupCode, activity);
    }

    // GroMore native data (type 0)
    public AdManager nativeFeed(AdSlot slot, Activity activity) {
        return ads.loadCustomAd(slot, activity);
    }

    // Mixed reward bidding: the better of a reward video and a full-screen video
    public RewardProvider getMixLoader(Activity activity, String adCodeA, String adCodeB) {
        return ads.createAdView(activity, adCodeA, adCodeB);
    }

    // Preload and readiness
    public AdProvider getAdProvider(Activity activity) {
        return ads.createActivityAdHelper(activity);
    }
}
