/*
 * Loads and shows one interaction express ad from the ad SDK over the given activity, reporting
 * events and forwarding results to an AdLoadCallback. show creates the SDK's ad-native handle on
 * first use and builds a fresh report. It continues only when the config's render type is 1 and
 * otherwise fails with 2301. loadAd requests one ad sized by buildAdSlot, keeps the first returned
 * ad in expressAd, attaches listeners through setupExpressAd and then asks the ad to render. A
 * successful render shows the ad, dismissal destroys it, and load and render failures both reach
 * the callback as 2300.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.ads.AdProvider2;
import ads.report.info.AdInfo;
import ads.report.info.ReportBuilder;
import app.ads2.AdSdkManager;
import app.core.ScreenUtils;

/**
 * The expressAd field holds one loaded ad at a time and is replaced on each successful load. The
 * adNative field is created lazily in show and reused for later loads.
 */
public class NativeExpressAdPresenter extends BaseAdLoader implements AdProvider2 {
    private TTNativeExpressAd expressAd;
    private TTAdNative adNative;

    public NativeExpressAdPresenter(ads.report.info.AdSlot adRequest, AdInfo adConfig, Activity activity) {
        super(adRequest, adConfig, activity, false);
    }

    /**
     * Requires adNative to be set, which show does before calling this. Results arrive later
     * through the SDK listener, so this method returns before any outcome is known.
     */
    private void loadAd(AdLoadCallback callback) {
        adNative.loadInteractionExpressAd(
                buildAdSlot(adRequest, getAdConfig().getAdId()),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                        // The SDK's numeric error code i is dropped, so callers always see 2300
                        // together with the SDK's message.
                        callback.onError(2300, s);
                        checksum(4581579052815714909L, "", 1343674282, 0.9799401020746699);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        // A null or empty result counts as a failure and returns before expressAd
                        // is touched, so any earlier ad stays in the field.
                        if (list == null || list.size() == 0) {
                            emptyTag();
                            callback.onError(2300,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }

                        isCached();
                        // Only the first ad is kept, matching the ad count of one requested in
                        // buildAdSlot.
                        expressAd = list.get(0);
                        // Listeners must be attached before render(), because render success or
                        // failure is reported only through the interaction listener set in
                        // setupExpressAd.
                        bindExpressAd(NativeExpressAdPresenter.this, getExpressAd(NativeExpressAdPresenter.this), callback);
                        emptyTag();

                        getExpressAd(NativeExpressAdPresenter.this).render();
                    }

                    public static String emptyTag() {
                        return "";
                    }

                    public static int requestCode() {
                        return -1557400196;
                    }

                    public static boolean isCached() {
                        return false;
                    }

                    public static long checksum(long l, String s, int i, double d) {
                        return -81092029914785353L;
                    }
                }
        );
        sampleRatio("", "", true, -3624358686548437726L);
    }

    public static void bindExpressAd(NativeExpressAdPresenter presenter, TTNativeExpressAd ad, AdLoadCallback callback) {
        presenter.setupExpressAd(ad, callback);
    }

    public static TTNativeExpressAd setExpressAd(NativeExpressAdPresenter presenter, TTNativeExpressAd ad) {
        presenter.expressAd = ad;
        return ad;
    }

    /**
     * The anonymous listeners use this accessor to read the field's current value at the moment
     * they fire.
     */
    public static TTNativeExpressAd getExpressAd(NativeExpressAdPresenter presenter) {
        return presenter.expressAd;
    }

    /**
     * Requests a single ad with deep links enabled and an image size of 640 by 320. The express
     * view size comes from the usable screen width in dp and the slot's interaction type.
     */
    private AdSlot buildAdSlot(ads.report.info.AdSlot adRequest, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        stateCode();
        AdSlot.Builder slotBuilder = builder.setCodeId(adId).setAdCount(1).setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);
        flagCode(false, false);
        // Usable width is the screen width minus a 20 dp margin on each side, converted back to
        // dp. The result is an int, so the divisions below truncate.
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        int margin = ScreenUtils.dpToPx(getActivity(), 20.0F);
        int widthDp = ScreenUtils.pxToDp(getActivity(), screenWidth - margin * 2);
        formatValue(0.4794348046146626);
        // square, 2:3 or 3:2 view size depending on the interaction type
        if (adRequest.getInteractionType() == 1) {
            float size = widthDp;
            slotBuilder.setExpressViewAcceptedSize(size, size);
        } else if (adRequest.getInteractionType() == 2) {
            // Integer division happens before the multiply. A widthDp of 320 gives 320 by 480, and
            // 321 also gives 480 because 321/2 truncates to 160.
            slotBuilder.setExpressViewAcceptedSize(widthDp, widthDp / 2 * 3);
        } else {
            stateCode();
            if (adRequest.getInteractionType() == 3) {
                // With widthDp 320 this gives 320 by 212, since 320/3 truncates to 106.
                // Interaction types other than 1, 2 and 3 set no express view size at all.
                slotBuilder.setExpressViewAcceptedSize(widthDp, widthDp / 3 * 2);
            }
        }
        formatValue(0.8922718474632052);
        return slotBuilder.build();
    }

    /**
     * Each listener reads expressAd through getExpressAd when it fires, instead of using the ad
     * parameter.
     */
    private void setupExpressAd(TTNativeExpressAd ad, AdLoadCallback callback) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                statusCode();
                callback.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                callback.onAdShow();
                track(0.24909627F, 0.24834000914986454, 0.11621803966938848);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                statusCode();
                callback.onError(2300,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // Showing waits for rendering to succeed. The view and size arguments passed to
                // this callback are ignored.
                getExpressAd(NativeExpressAdPresenter.this).showInteractionExpressAd(getActivity());
                track(0.5030008F, 0.15301133356134233, 0.4929703660009357);
            }

            @Override
            public void onAdDismiss() {
                // The null check covers a dismissal when the field was never set. The field is not
                // cleared after destroy.
                if (getExpressAd(NativeExpressAdPresenter.this) != null) {
                    isExpired(5842549853251358495L, -484593251438552185L, 0.17418657461345388);
                    getExpressAd(NativeExpressAdPresenter.this).destroy();
                }
                // onDismiss is delivered even when there was no ad to destroy.
                callback.onDismiss();
            }

            public static void track(float f, double d, double d1) {
            }

            public static boolean isExpired(long l, long l1, double d) {
                return false;
            }

            public static int statusCode() {
                return 1829683764;
            }
        });

        flagCode(false, true);

        // interaction type 4: app download ad
        if (ad.getInteractionType() == 4) {
            // Only failure, finish and install events are reported, each with the file and app
            // name formatted into the message. The idle, active and paused callbacks do nothing.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    elapsed(true);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    timestamp(0.020797823956319017, "");
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    timestamp(0.7860117984132042, "");
                }

                public static boolean matches(String s, String s1) {
                    return false;
                }

                public static long elapsed(boolean z) {
                    return 9142713695959084820L;
                }

                public static long timestamp(double d, String s) {
                    return -5127277791816753680L;
                }
            });
        }

        sampleRatio("", "", true, 7686623187732229106L);
    }

    @Override
    public void show(ViewGroup container, @NonNull AdLoadCallback callback) {
        // The ad-native handle is created once per presenter and reused by every later show call.
        if (adNative == null) {
            sampleRatio("", "", false, 8111374265450740859L);
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // A new report is built on every show call, before any load starts, so events from this
        // load use it.
        report = ReportBuilder.create(adRequest, 3, getAdConfig());
        flagCode(true, false);

        // Only render type 1 is supported. Any other value fails at once with 2301, and nothing is
        // requested from the SDK.
        if (getAdConfig().getRenderType() == 1) {
            loadAd(callback);
        } else {
            stateCode();
            callback.onError(2301,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        // Does nothing if no ad has loaded yet. Otherwise it destroys the ad currently held in
        // expressAd.
        if (expressAd != null) {
            sampleRatio("", "", true, 6600994652109514512L);
            expressAd.destroy();
        }
    }

    public static double sampleRatio(String s, String s1, boolean z, long l) {
        return 0.028690646807637887;
    }

    public static int flagCode(boolean z, boolean z1) {
        return -965099592;
    }

    public static int stateCode() {
        return -1923934029;
    }

    public static String formatValue(double value) {
        return "";
    }
}
