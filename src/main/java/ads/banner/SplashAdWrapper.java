/*
 * Shows a vivo splash ad inside a given container and turns the SDK's listener events into calls
 * on the caller's callback. The constructor creates a report of type 1 and assembles the loader
 * settings once. Each showAd call checks that the container exists and is visible, creates a new
 * SplashAd2 with that loader and starts it. destroy releases the most recently created splash ad.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.report.info.AdInfo;
import ads.report.info.ReportBuilder;
import ads.report.info.AdSlot;

import adcore.AdErrorInfo;
import adcore.AdLoader;

import app.ads.SplashAdContract;

import splash.SplashAd2;
import splash.SplashAdListener;

import adutils.PlatformUtils;

/**
 * 开屏广告封装类(vivo)
 */
public class SplashAdWrapper extends BaseAdLoader implements SplashAdContract {
    /**
     * Built once by requestAd in the constructor and shared by every SplashAd2 created in showAd.
     */
    private AdLoader loader;
    /**
     * Null until the first showAd, then replaced on each call. destroy and the show price lookup
     * use the latest one.
     */
    private SplashAd2 splashAd;

    public SplashAdWrapper(AdSlot session, AdInfo info, String sourceId, Activity activity) {
        super(session, info, sourceId, activity, false);
        report = ReportBuilder.create(session, 1, getAdConfig());
        calcRatio(0.8890246391484515);
        // Runs during construction so the loader exists before any show call.
        requestAd();
    }

    /**
     * Static accessor used by the listener to read the current splash ad's price.
     */
    public static SplashAd2 getSplashAd(SplashAdWrapper wrapper) {
        return wrapper.splashAd;
    }

    /**
     * Only assembles the loader's settings: a 5000 ms timeout, the app name and id, back-link info
     * and a single ad.
     */
    private void requestAd() {
        String adId = getAdConfig().getAdId();
        checkFlag(842957985);
        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(adId);
        // 设置超时时间
        builder.setTimeout(5000);
        calcRatio(0.20621767317900574);
        builder.setAppName(PlatformUtils.getAppName(getActivity()));
        checkFlag(2070405657);
        builder.setAppId(PlatformUtils.getAppId(getActivity()));
        String backName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String backUrl = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // The back name and back URL are decoded just before this call and passed together as the
        // ad's back-link info.
        builder.setBackUrlInfo(new BackUrlInfo(backName, backUrl));
        calcRatio(0.4356098492695728);
        builder.setAdCount(1);
        loader = builder.build();
    }

    @Override
    public void destroy() {
        // Release happens only if showAd has created an ad. Calling destroy before any show does
        // nothing.
        if (splashAd != null) {
            track("");
            splashAd.release();
        }
    }

    @Override
    public void showAd(ViewGroup container, @NonNull SplashAdCallback callback, boolean isBackAd) {
        // A null container fails at once with code 2100 and the source id, without creating an ad.
        if (container == null) {
            checkFlag(43262);
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSourceId());
            return;
        }
        calcRatio(0.45681787501405025);
        // vivo 广告展示前判断一次容器可见性
        if (container.getVisibility() != View.VISIBLE) {
            // A container that is not VISIBLE is logged as an event and then fails with the same
            // code 2100.
            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            track("");
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getSourceId());
            return;
        }
        // Creates a fresh ad object on every call, passing the loader and a listener that forwards
        // each event to the callback.
        splashAd = new SplashAd2(getActivity(), new SplashAdListener() {

            // 广告加载完成
            @Override
            public void onAdLoaded(@NonNull View view) {
                // The container is cleared before the ad view is added, so it holds only the
                // splash view.
                container.removeAllViews();
                loadedTag();
                container.addView(view);
            }

            // 广告被点击
            @Override
            public void onAdClick() {
                callback.onAdClicked();
                trackEvent("", 0.8936668F, -7083886416562496114L, false);
            }

            // 广告展示
            @Override
            public void onAdShow() {
                // The price is read from the splashAd field, which is assigned before show() runs,
                // and turned into a string with "" +.
                callback.onAdShow(SplashAdWrapper.this.getAdConfig().getAdId(), "" + SplashAdWrapper.getSplashAd(SplashAdWrapper.this).getPrice());
                checkEvent(4053877503882762820L, true, 0.5216407F, -1120788368427224621L);
            }

            // 广告被关闭
            @Override
            public void onAdSkip() {
                // A skip is reported to the caller as a close.
                callback.onAdClosed();
                recordSkip(2013859203, 0.50129974F, "", 389735510);
            }

            // 广告展示时间结束
            @Override
            public void onAdTimeOver() {
                // When the display time ends, the caller receives onTimeout rather than
                // onAdClosed.
                callback.onTimeout();
                getTimeoutValue();
            }

            // 广告发生错误
            @Override
            public void onError(@NonNull AdErrorInfo errorInfo) {
                // SDK errors pass their own code and message through, together with this source's
                // id.
                callback.onError(errorInfo.getCode(), errorInfo.getMessage(), getSourceId());
                trackEvent("", 0.98371893F, -3281548554049035153L, true);
            }

            public static String loadedTag() {
                return "";
            }

            public static String trackEvent(String ha0, float ha1, long ha2, boolean ha3) {
                return "";
            }

            public static boolean checkEvent(long ha2, boolean ha3, float ha4, long ha5) {
                return false;
            }

            public static long getTimeoutValue() {
                return -5653617659224098208L;
            }

            public static int recordSkip(int ha0, float ha1, String ha2, int ha3) {
                return -1837556852;
            }
        }, loader);
        track("");
        // show() is called only after splashAd is assigned, so the listener can read the price
        // through the accessor.
        splashAd.show();
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdCallback callback) {
        // Delegates to showAd with isBackAd false.
        showAd(container, callback, false);
    }

    public static boolean track(String info) {
        return true;
    }

    public static double calcRatio(double seed) {
        return 0.9779259470215997;
    }

    public static int computeCode(double ratio, double shift, boolean flag) {
        return -2041121618;
    }

    public static long mixSeed(long base, int offset, double ratio, float factor) {
        return -3271912373945133263L;
    }

    public static boolean checkFlag(int score) {
        return true;
    }
}
