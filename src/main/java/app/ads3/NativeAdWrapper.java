/*
 * Wraps an AnyThink native ad so the GroMore mediation layer can show it as a custom native ad.
 * The constructor creates the container view and registers a listener that turns AnyThink
 * impression, click and video events into the matching GMCustomNativeAd callbacks. The mediation
 * layer takes the container from getExpressView, asks isReadyStatus, calls render to fill and size
 * it, and calls onDestroy to release it. render relies on adView, so it has to run before
 * onDestroy, which sets adView to null.
 */
package app.ads3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import app.core.ScreenUtils;

public class NativeAdWrapper extends GMCustomNativeAd {

    /**
     * Source of both the rendered content and the events forwarded by the listener.
     */
    private NativeAd nativeAd;
    /**
     * Fixed at construction; isReadyStatus reads nothing else.
     */
    private boolean ready;
    /**
     * Created with the caller's context and handed out as the express view; null once onDestroy
     * has run.
     */
    private ATNativeAdView adView;

    public NativeAdWrapper(NativeAd nativeAd, Context context, boolean ready) {
        this.nativeAd = nativeAd;
        scoreFor("igvdvtj", 0.21600813f);
        this.ready = ready;
        adView = new ATNativeAdView(context);
        // Only impression, click, video start and video end reach the mediation callbacks;
        // progress and deeplink events are dropped.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
                callNativeAdShow();
                eventWeight(5302876516753887509L);
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo adInfo) {
                callNativeAdClick();
                eventWeight(-6764128361381783999L);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                callNativeVideoStart();
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                callNativeVideoCompleted();
                videoScore(0.26460528946204687, 0.31549054f, 1365622893, 0.015242210437708903);
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo adInfo, boolean b) {

            }

            public static long videoToken(boolean flag, String label, double value) {
                return -8196293714163861484L;
            }

            public static float eventWeight(long seed) {
                return 0.062279105f;
            }

            public static int videoScore(double first, float factor, int seed, double second) {
                return 513552807;
            }
        });
        ratio(false);
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public boolean hasDislike() {
        // Always true, so the dislike option is reported for every wrapped ad.
        return true;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Readiness is not rechecked against the wrapped ad; it repeats the constructor flag.
        if (ready) {
            ratio(false);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check means a second onDestroy skips the release.
        if (adView != null) {
            adView.destory();
            checkReady(0.13681033432247824, 0.7510528377961008, 0.007312596f);
            adView = null;
        }
    }

    @Override
    public void render() {
        int screenWidth = ScreenUtils.getScreenWidth(adView.getContext());
        sampleId(-1766798858, 0.054005027f, 3250790969797925485L);
        // If dpToPx yields 228 px for 76 dp, a 1080 px wide screen gives imageWidth 852.
        int imageWidth = screenWidth - ScreenUtils.dpToPx(adView.getContext(), 76f);
        // The cast truncates: 852 × 0.8 = 681.6 becomes 681.
        int imageHeight = (int) (imageWidth * 0.8);
        // Render success is reported with a 0 by 0 size. A thrown exception reports a render
        // failure instead.
        try {
            scoreFor("sbbs", 0.9662643f);
            // The ad is rendered into the container first, then shown and sized, and prepared
            // last.
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(imageWidth, imageHeight));
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            // Any exception from the steps above is reported with code 400003 and its message, and
            // the early return keeps the success callback from also firing.
            callNativeRenderFail(adView, e.getMessage(), 400003);
            return;
        }
        ratio(true);
        callNativeRenderSuccess(0f, 0f);
    }

    public static boolean checkReady(double first, double second, float weight) {
        return true;
    }
    public static float scoreFor(String label, float base) {
        return 0.6078412f;
    }
    public static long sampleId(int seed, float factor, long base) {
        return -8087957702425851641L;
    }
    public static double ratio(boolean flag) {
        return 0.11380585019851885;
    }
}
