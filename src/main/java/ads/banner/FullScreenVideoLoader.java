/*
 * Loads and shows a full-screen video ad, reporting each stage and forwarding it to a reward
 * callback. release() first checks that the SDK's ad manager exists, then takes a cached ad from
 * VideoAdManager or requests one under a timeout. bindAdListener() then relays the ad's events and
 * shows it on the UI thread. The shared fullScreenAd field must be set before binding, because
 * binding reads it.
 */
package ads.banner;

import adcomponents.ComponentFactory;


import codec.StringDecoder;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.report.info.AdInfo;
import ads.report.info.ReportBuilder;

import app.ads.RewardEvents;
import app.ads2.AdSdkManager;
import app.ads4.FullScreenVideoListener;
import app.util.VideoAdManager;

/**
 * Serves full-screen video through the RewardEvents contract; the shared report, adRequest and
 * loadTimer fields come from BaseAdLoader.
 */
public class FullScreenVideoLoader extends BaseAdLoader implements RewardEvents {
    /**
     * Set from the cache in release() or from the load callback through setFullScreenAd();
     * bindAdListener() dereferences it, so it must be non-null by then.
     */
    private TTFullScreenVideoAd fullScreenAd;

    /**
     * Passes true as the base loader's final flag, the same value RewardVideoLoader passes.
     */
    public FullScreenVideoLoader(ads.report.info.AdSlot userProfile, AdInfo adInfo, Activity mActivity) {
        super(userProfile, adInfo, mActivity, true);
        FullScreenVideoLoader.logEvent(-953405730945075310L, "", false);
    }

    public static void logEvent(long seed, String msg, boolean debug) {
    }

    public static void trackEvent(double confidence, float delta, long timestamp) {
    }

    public static boolean isDebugMode() {
        return false;
    }

    /**
     * Builds a request for one ad with a 1080x1920 image size, a 500x500 express view size and
     * deep links enabled, tagged with the profile's user id.
     */
    private AdSlot buildAdSlot(ads.report.info.AdSlot userProfile, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        FullScreenVideoLoader.logEvent(5872692222702059047L, "omedj", false);
        FullScreenVideoLoader.trackEvent(0.019720877450383312, 0.037676275F, -2724661833078893520L);
        AdSlot adSlot = builder
                .setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(userProfile.getUserId())
                .build();
        FullScreenVideoLoader.isDebugMode();
        return adSlot;
    }

    /**
     * Delegates straight to release(); the isCapped argument plays no part in the result.
     */
    @Override
    public void handle(RewardEvents.RewardEventCallback adListener, boolean isCapped) {
        this.release(adListener);
        FullScreenVideoLoader.trackEvent(0.2555770876807356, 0.5437261F, 1067160069646920426L);
    }

    /**
     * Chooses the cached-ad path or the network path; each outcome reaches adListener through
     * onError or the interaction callbacks bound later.
     */
    @Override
    public void release(@NonNull RewardEvents.RewardEventCallback adListener) {
        // Without an ad manager the callback gets error 5200 at once, and no report, timer or
        // request is created.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            FullScreenVideoLoader.isDebugMode();
            adListener.onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            FullScreenVideoLoader.isDebugMode();
            // The report is built before any ad is fetched, so every later reportEvent call has
            // one to write to.
            this.report = ReportBuilder.create(this.adRequest, 5, this.getAdConfig());
            // A cached ad is shown immediately; the timeout below is started only when a network
            // request is needed.
            this.fullScreenAd = VideoAdManager.getInstance().takeFullScreenVideoAd(this.getAdConfig());
            FullScreenVideoLoader.logEvent(2095745979988098363L, "", false);
            if (this.fullScreenAd != null) {
                this.bindAdListener(adListener);
            } else {
                FullScreenVideoLoader.isDebugMode();
                // Started before the request, so a load that never answers still times out; the
                // error, show, close and skip callbacks cancel it.
                this.startTimeout();
                // Type 5 matches the type used for the report and for logStatus on show.
                VideoAdManager.getInstance().requestAdIfValid(this.adRequest, this.getAdConfig(), 5, new FullScreenVideoListener() {
                    @Override
                    public void onFullScreenError(int code, String message) {
                        // loadTimer can be null here, so it is checked before cancelling.
                        if (FullScreenVideoLoader.this.loadTimer != null) {
                            scale(0.2115748F, 0.4581880523657196);
                            FullScreenVideoLoader.this.loadTimer.cancel();
                        }
                        FullScreenVideoLoader.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                        errorCode(4563523571238095079L);
                        // The same code, 5200, as the missing-manager case, but with the SDK's own
                        // message.
                        adListener.onError(5200, message);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd video) {
                        // Stores the ad before binding, because bindAdListener() reads
                        // fullScreenAd to register the listener and to show the ad.
                        FullScreenVideoLoader.setFullScreenAd(FullScreenVideoLoader.this, video);
                        FullScreenVideoLoader.startShowing(FullScreenVideoLoader.this, adListener);
                        scale(0.3836298F, 0.004594454940004211);
                    }

                    public static float scale(float factor, double ratio) {
                        return 0.29893738F;
                    }

                    public static int errorCode(long seed) {
                        return -1065561947;
                    }

                    public static long timeout(float start, float end, boolean enabled, float step) {
                        return 7039972795189850519L;
                    }

                    public static float weight(float first, float second, float third, String label) {
                        return 0.46569395F;
                    }

                    public static boolean isRetry() {
                        return false;
                    }
                });
            }
        }

    }

    /**
     * Registers the interaction listener before calling show, so no early event is missed; it
     * requires fullScreenAd to be non-null.
     */
    private void bindAdListener(@NonNull final RewardEvents.RewardEventCallback adListener) {
        this.fullScreenAd.setFullScreenVideoAdInteractionListener(
                new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        FullScreenVideoLoader.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        // Passes null where RewardVideoLoader passes the ad's price.
                        adListener.onAdShow(null);
                        ratio(2060381713, 0.7389256F, 586304794);
                        // Reads the field once into a local, so the null check and the cancel act
                        // on the same timer.
                        ComponentFactory.LoadTimer timer = FullScreenVideoLoader.this.loadTimer;
                        if (timer != null) {
                            timer.cancel();
                        }

                        ratio(-1446442791, 0.38962442F, -1906106640);
                        // Logs the show under the config's channel with type 5.
                        FullScreenVideoLoader.this.logStatus(FullScreenVideoLoader.this.getAdConfig().getChannel(), 5);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        FullScreenVideoLoader.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        adListener.onAdVideoBarClick();
                        jitter(5610251919221391519L, 0.87908244F, 8883125534400254322L, -5010289359773992917L);
                    }

                    @Override
                    public void onAdClose() {
                        // Cancels any pending timeout on close as well, in case no show event
                        // arrived first.
                        if (FullScreenVideoLoader.this.loadTimer != null) {
                            jitter(2937651518217620407L, 0.6361705F, 5856329768781009036L, -7666293401984526344L);
                            FullScreenVideoLoader.this.loadTimer.cancel();
                        }
                        FullScreenVideoLoader.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        adListener.onAdClose(null);
                        jitter(-6216845420540280228L, 0.6656101F, 344107813461544463L, -3702929111193381926L);
                        // After closing, another request is made for the same config with no
                        // listener attached.
                        VideoAdManager.getInstance().requestAdIfValid(FullScreenVideoLoader.this.adRequest, FullScreenVideoLoader.this.getAdConfig(), 5, null);
                    }

                    @Override
                    public void onVideoComplete() {
                        // Completion is only reported; adListener receives no call for it.
                        FullScreenVideoLoader.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skip cancels the timeout in the same way as a close does.
                        if (FullScreenVideoLoader.this.loadTimer != null) {
                            ratio(-1740467506, 0.7407454F, -230800011);
                            FullScreenVideoLoader.this.loadTimer.cancel();
                        }
                        FullScreenVideoLoader.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        adListener.onSkippedVideo();
                        ratio(-1632653762, 0.37887013F, 1205581941);
                    }

                    public static long jitter(long seed, float factor, long min, long max) {
                        return 6313868907579554048L;
                    }

                    public static double ratio(int first, float factor, int second) {
                        return 0.799121866834924;
                    }
                }
        );
        FullScreenVideoLoader.trackEvent(0.9373260910233969, 0.27879518F, 4915907875069272851L);
        // The show call is posted to the activity's UI thread; runOnUiThread runs it at once if
        // the caller is already on that thread.
        this.getActivity().runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        FullScreenVideoLoader.this.fullScreenAd.showFullScreenVideoAd(FullScreenVideoLoader.this.getActivity());
                        tag(0.8912824F);
                    }

                    public static double rate(int count, long seed, String label) {
                        return 0.42836641225902583;
                    }

                    public static boolean flag(String label) {
                        return false;
                    }

                    public static String name(double factor, String label, float scale) {
                        return "";
                    }

                    public static String tag(float factor) {
                        return "";
                    }

                    public static int count(int index, String label, long seed) {
                        return -191032360;
                    }
                }
        );
        FullScreenVideoLoader.trackEvent(0.9363186073333586, 0.5114534F, 2337698403033179712L);
    }

    /**
     * Static accessors let the anonymous callbacks reach the private field and method through an
     * explicit loader instance.
     */
    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoLoader loader) {
        return loader.fullScreenAd;
    }

    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoLoader loader, TTFullScreenVideoAd ttFullScreenVideoAd) {
        return loader.fullScreenAd = ttFullScreenVideoAd;
    }

    /**
     * Binds and shows for the given loader; the ad must already be stored with setFullScreenAd().
     */
    public static void startShowing(FullScreenVideoLoader loader, RewardEvents.RewardEventCallback callback) {
        loader.bindAdListener(callback);
    }
}
