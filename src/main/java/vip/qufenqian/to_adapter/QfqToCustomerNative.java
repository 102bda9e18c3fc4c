/*
 * Loads an ATSDK native ad and gives it to the mediation layer wrapped in a NativeAdWrapper. load
 * runs loadNative on a background thread. loadNative builds an ATNative whose listener wraps the
 * fetched ad, sets its bid price when bidding, and reports a one-element list. It then sets the ad
 * size through local extras and starts the request. nativeLoader and loadedNativeAd are set during
 * the load and read inside the listener.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads3.NativeAdWrapper;

import app.core.ScreenUtils;
import app.util.LogHelper;
import app.util.ThreadUtils2;

/**
 * 当前类注释:原生广告加载
 */

public class QfqToCustomerNative extends GMCustomNativeAdapter {

    private static final String TAG = "TMediationSDK_Qfq_" + QfqToCustomerNative.class.getSimpleName();

    private ATNative nativeLoader;
    private NativeAd loadedNativeAd;

    public QfqToCustomerNative() {
        nativeLoader = null;
        loadedNativeAd = null;
    }

    @Override
    public void load(final Context context, GMAdSlotNative gmAdSlotNative, final GMCustomServiceConfig gmCustomServiceConfig) {
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                loadNative(context, gmCustomServiceConfig);
            }
        });
    }

    private void loadNative(final Context context, GMCustomServiceConfig config) {
        // An ad request is made only when isNativeAd() is false: NativeAdWrapper renders an
        // express view. A self-render request fails at once.
        if (!isNativeAd()) {
            nativeLoader = new ATNative(context, config.getADNNetworkSlotId(), new ATNativeNetworkListener() {
                @Override
                public void onNativeAdLoaded() {
                    // If the loader or its fetched ad is null, control falls through to the
                    // failure call below with code 12000.
                    if (null != nativeLoader) {
                        List<GMCustomBaseNativeAd> baseNativeAdArrayList = new ArrayList<>();
                        loadedNativeAd = nativeLoader.getNativeAd();
                        if (null != loadedNativeAd) {
                            // The readiness state is read once here and fixed into the wrapper
                            // when it is created.
                            boolean isReady = nativeLoader.checkAdStatus().isReady();
                            // 创建自渲染对象
                            NativeAdWrapper baseNativeAd = new NativeAdWrapper(loadedNativeAd, context, isReady);
                            if (isBidding()) {
                                ATAdInfo atAdInfo = loadedNativeAd.getAdInfo();
                                // With no ad info, no bid price is set on the wrapper, even in
                                // bidding mode.
                                if (null != atAdInfo) {
                                    double price = atAdInfo.getEcpm();
                                    if (price < 0) {
                                        price = 0;
                                    }
                                    // Example: an eCPM of 2.0 becomes a bid price of 200.0; a
                                    // negative eCPM becomes 0.
                                    baseNativeAd.setBiddingPrice(price * 100);
                                }
                            }
                            baseNativeAdArrayList.add(baseNativeAd);// 将广告放入回调集合中

                            callLoadSuccess(baseNativeAdArrayList);// 注意，需要调用回调
                            // This return keeps a successful load from also reaching the failure
                            // call.
                            return;
                        }
                    }
                    callLoadFail(new GMCustomAdError(12000, "没广告返回"));
                }

                @Override
                public void onNativeAdLoadFail(AdError adError) {
                    if (adError != null) {
                        String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                        callLoadFail(new GMCustomAdError(12000, errMsg));
                    } else {
                        callLoadFail(new GMCustomAdError(12000, "no ad"));
                    }
                }
            });
            //获取屏幕宽度
            int screenWidth = ScreenUtils.getScreenWidth(context);
            // The ad width is the screen width minus 76 dp. Example: a 1080 px screen at density 3
            // loses 228 px, giving a width of 852.
            int paddingLeft = ScreenUtils.dpToPx(context, 76.0F);
            int adWidth = screenWidth - paddingLeft;
            Map<String, Object> localExtra = new HashMap<>();
            localExtra.put("key_width", adWidth);//广告宽度
            // The height is 0.8 of the width, truncated; 852 gives (int) 681.6 = 681.
            localExtra.put("key_height", (int) (adWidth * 0.8));
            localExtra.put("gdtad_height", -2);
            // The extras are set before makeAdRequest so that the request uses this size.
            nativeLoader.setLocalExtra(localExtra);
            nativeLoader.makeAdRequest();
        } else {
            // This failure is reported synchronously on the loader thread, with no ATSDK call.
            callLoadFail(new GMCustomAdError(12000, "no ad"));
        }
    }

    public boolean isBidding() {
        // A bidding type of 1 turns on the eCPM price on the wrapper.
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winPrice, loseReason, extra);
        // The bid outcome is passed to the base class and then only logged.
        LogHelper.logWarning(TAG, "_______自定义胜出 win:" + win + "    winnerPrice:" + winPrice + "   loseReason:" + loseReason);
    }
}
