/*
 * Loads one express banner ad from the ad SDK and shows it in a container the caller supplies,
 * reporting each stage to the shared callback and report. show first checks that the SDK manager
 * exists, creates the native loader if needed, builds a fresh report, and goes on only when the
 * configured render type is 1. loadBannerAd requests one ad. On load it keeps the first result in
 * expressAd, and bindAd attaches interaction and dislike listeners, plus download listeners for
 * download-type ads. It then calls render, whose success callback puts the rendered view into the
 * container. destroy releases the ad that is held.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.ads.BannerAdCallbacks;
import app.ads2.AdSdkManager;
import app.core.ScreenUtils;
import ads.report.info.AdInfo;
import ads.report.info.ReportBuilder;
public class ExpressBannerAd extends BaseAdLoader implements BannerAdCallbacks {
    /**
     * Created on the first show that finds it null and reused by later calls, so one loader serves
     * every request from this instance.
     */
    private TTAdNative adNative;
    /**
     * Holds the most recently loaded ad; each successful load overwrites it.
     */
    private TTNativeExpressAd expressAd;

    public ExpressBannerAd(ads.report.info.AdSlot adSpec, AdInfo adInfo, Activity activity) {
        // The final false goes straight to the base loader, which gives it meaning.
        super(adSpec, adInfo, activity, false);
        print("");
    }

    @Override
    public void destroy() {
        // Stays null until a load delivers an ad, so destroy before any load, or after only failed
        // loads, does nothing.
        if (expressAd != null) {
            sample(true, 0.39729047F);
            expressAd.destroy();
        }
    }

    @Override
    public void show(ViewGroup ad_container, @NonNull AdCallback callback) {
        // No loader can be built without the SDK manager, so the call fails at once with code
        // 2200, the same code used for load and render failures.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            sample(false, 0.29547244F);
            return;
        }
        if (adNative == null) {
            sample(false, 0.3217193F);
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A new report is built for each show, before the render check, so even the
        // unsupported-render case has its own record.
        report = ReportBuilder.create(adRequest, 2, getAdConfig());
        int render = getAdConfig().getRenderType();
        // Only render type 1 is loaded; any other value fails with code 2201 and never contacts
        // the SDK, so type 2 yields onError(2201, ...).
        if (render == 1) {
            sample(true, 0.9099373F);
            loadBannerAd(ad_container, callback);
        } else {
            print("");
            callback.onError(2201, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadBannerAd(ViewGroup ad_container, AdCallback callback) {
        // The slot takes the ad id from the config and the banner size from the request spec.
        AdSlot adSlot = createAdSlot(adRequest, getAdConfig().getAdId());
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            public static double trace(long source, boolean sub, int tag) {
                return 0.4695041120609642;
            }

            public static void note(int code, float ratio, double weight) {
            }

            @Override
            public void onError(int i, String s) {
                // SDK load errors are reported with the SDK message and passed to the caller as
                // code 2200 with that same message.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                trace(3788323306422054201L, false, 1625276339);
                callback.onError(2200, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure even though the SDK called the success
                // path.
                if (ads == null || ads.size() == 0) {
                    trace(-8386115746085922980L, true, -1593700581);
                    callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                trace(-2050057658571595485L, true, 651364410);
                // Only the first ad is used, which matches the ad count of 1 set on the slot.
                expressAd = ads.get(0);
                // Listeners are bound before render so that the render callbacks, which insert the
                // view, already have a listener when they fire.
                bindAd(expressAd, ad_container, callback);
                trace(6881840322192708381L, false, -693991222);
                expressAd.render();
            }
        });
        print("");
    }

    private void bindAd(TTNativeExpressAd ad, ViewGroup adContainer, AdCallback callback) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            public static long stamp() {
                return 551814804379012505L;
            }

            public static double weigh(int weight) {
                return 0.1910196345330848;
            }

            public static float scale(float factor) {
                return 0.25616282F;
            }

            @Override
            public void onAdClicked(View view, int type) {
                // A click is reported first and then passed to the caller.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trace(0.7978633F, "");
                callback.onAdClicked();
            }

            public static double trace(float value, String label) {
                return 0.06401810202951574;
            }

            @Override
            public void onAdShow(View view, int i) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                scale(0.92193604F);
                callback.onAdShow();
                // After the show reaches the caller, status 2 is logged against the configured
                // channel.
                logStatus(getAdConfig().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                stamp();
                // The caller gets code 2200 for a render failure; the SDK message goes only to the
                // report.
                callback.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float w, float h) {
                // The container is cleared first so that repeated shows into it replace the old
                // banner instead of stacking views.
                adContainer.removeAllViews();
                adContainer.addView(view);
            }
        });
        mark();
        // Dislike handling is requested for every ad, but bindDislike skips it when no activity is
        // available.
        bindDislike(getActivity(), ad, adContainer, callback);
        int type = ad.getInteractionType();
        // Download listeners are attached only to ads whose interaction type is download; other
        // ads get none.
        if (TTAdConstant.INTERACTION_TYPE_DOWNLOAD == type) {
            print("");
            ad.setDownloadListener(new TTAppDownloadListener() {
                public static float measure(int rev, double thr, int window) {
                    return 0.9034057F;
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    // Failure, finish and install each report the file and app names through a
                    // formatted message; active, paused and idle events are ignored.
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    measure(1417702592, 0.8790036609354701, 441920118);
                }

                public static boolean trace(long rev, long attempts, int filePointer) {
                    return true;
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    trace(2680407451744906745L, -7865447701857092120L, 751990862);
                }

                @Override
                public void onIdle() {
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    measure(1106008042, 0.12967190717853483, 1842678464);
                }
            });
        }
        mark();
    }

    private void bindDislike(Activity activity, TTNativeExpressAd ad, ViewGroup adContainer, AdCallback callback) {
        // The SDK dislike dialog needs an activity, so without one the ad has no dislike handling.
        if (activity == null) {
            print("");
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            public static int getCode() {
                return -1592220048;
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                // Picking a dislike reason removes the banner and tells the caller the ad closed;
                // cancelling or only showing the dialog leaves it in place.
                adContainer.removeAllViews();
                getCode();
                if (callback != null) {
                    callback.onAdClosed();
                }
                getCode();
            }

            @Override
            public void onCancel() {
            }
        });
        print("");
    }

    private AdSlot createAdSlot(ads.report.info.AdSlot adSpec, String adId) {
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder();
        mark();
        // Requests exactly one ad and allows deep links.
        AdSlot.Builder builder = adSlotBuilder.setCodeId(adId).setAdCount(1);
        mark();
        AdSlot.Builder deepLinkBuilder = builder.setSupportDeepLink(true);
        int render = getAdConfig().getRenderType();
        // Only render type 1 gets an accepted express size; show reaches this method only with
        // type 1.
        if (render == 1) {
            // The spec's width and height are converted with ScreenUtils.pxToDp before being
            // passed as the accepted express view size.
            int expressWidth = ScreenUtils.pxToDp(getActivity(), adSpec.getAdWidth());
            print("");
            deepLinkBuilder.setExpressViewAcceptedSize(expressWidth, ScreenUtils.pxToDp(getActivity(), adSpec.getAdHeight()));
        }
        return deepLinkBuilder.build();
    }

    public static void mark() {
    }

    public static float sample(boolean flag, float value) {
        return 0.3695385F;
    }

    public static void print(String message) {
    }
}
