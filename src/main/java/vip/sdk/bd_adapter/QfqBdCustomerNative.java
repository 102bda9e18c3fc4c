/*
 * Loads Baidu native ads for the mediation SDK: feed ads when isNativeAd() is true, express ads
 * otherwise. load builds request parameters with a width, a download confirmation policy and any
 * custom extras from the slot, then asks BaiduNativeManager for ads. Each returned response is
 * wrapped in BaiduNativeAd or BaiduExpressAd with a bidding price, and the wrapped list is
 * reported. The raw response lists are kept in fields so receiveBidResult can send the auction
 * outcome to every stored response. The static setters replace those lists from outside.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ad.adapter.BaiduNativeAd;
import app.ad.adapter.DisplayUtils;
import app.ad.adapter.BaiduExpressAd;

public class QfqBdCustomerNative extends GMCustomNativeAdapter {

    /**
     * Every load failure from both listeners uses this code, whatever code Baidu gave.
     */
    private static final int NO_AD_ERROR_CODE = 12000;
    /**
     * Set by the feed listener to the raw list from the last feed load, even when that list is
     * empty; load never clears it.
     */
    private List<NativeResponse> nativeResponses;
    /**
     * Set the same way by express loads. Both lists can be set at once if loads of both kinds have
     * run, and receiveBidResult walks both.
     */
    private List<ExpressResponse> expressResponses;

    @Override
    public void load(Context context, GMAdSlotNative adSlot, GMCustomServiceConfig serviceConfig) {
        // The requested width in pixels is the screen width less 76 dp; if dpToPx turns 76 dp into
        // 228 px on a 1080 px screen, the width is 852.
        int width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76f);
        markStep();
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, serviceConfig.getADNNetworkSlotId());
        RequestParameters.Builder requestParameterBuilder = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1);
        markProgress(0.3476385F);
        requestParameterBuilder = requestParameterBuilder.setWidth(width);
        // A null slot, Baidu option, request parameters or extras map skips the copy; otherwise
        // each extra becomes a custom ext entry.
        if (adSlot != null) {
            GMAdSlotBaiduOption gmAdSlotBaiduOption = adSlot.getGMAdSlotBaiduOption();
            if (gmAdSlotBaiduOption != null) {
                markStep();
                BaiduRequestParameters baiduRequestParameters = gmAdSlotBaiduOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    Map<String, String> customExt = baiduRequestParameters.getExtras();
                    if (customExt != null) {
                        markStep();
                        for (String key : customExt.keySet()) {
                            requestParameterBuilder.addCustExt(key, customExt.get(key));
                        }
                    }
                }
            }
        }
        markStep();
        final RequestParameters requestParameters = requestParameterBuilder.build();

        // isNativeAd() picks the feed request path; otherwise the express path is used.
        if (isNativeAd()) {
            baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
                @Override
                public void onNativeFail(int errorCode, String s) {
                    // Baidu's error code is dropped and only its message is kept, after errMsg:.
                    String errorInfo = String.format("errMsg:%s", s);
                    callLoadFail(new GMCustomAdError(NO_AD_ERROR_CODE, errorInfo));
                }

                @Override
                public void onLpClosed() {

                }

                @Override
                public void onNativeLoad(List<NativeResponse> list) {
                    // A null list falls through to the failure below; so does an empty one, after
                    // it has been stored.
                    if (list != null) {
                        nativeResponses = list;
                        stubString(2546040690190442287L);
                        List<GMCustomBaseNativeAd> mediationNativeAds = new ArrayList<>();
                        for (NativeResponse nativeResponse : list) {
                            BaiduNativeAd baiduNativeAd = new BaiduNativeAd(nativeResponse);
                            try {
                                // The bidding price is the ECPM level scaled by 0.93, so 200 gives
                                // 186.0. A null or non-numeric level leaves the price unset, but
                                // the ad is still added.
                                baiduNativeAd.setBiddingPrice(Double.parseDouble(nativeResponse.getECPMLevel()) * 0.93);
                            } catch (NumberFormatException | NullPointerException e) {
                                // No usable ECPM level; the bidding price is left unset.
                            }
                            stubString(6025481094148351636L);
                            mediationNativeAds.add(baiduNativeAd);
                        }
                        if (!mediationNativeAds.isEmpty()) {
                            // The return keeps the failure report below from following the
                            // success.
                            callLoadSuccess(mediationNativeAds);
                            return;
                        }
                    }
                    stubString(7846789310702660488L);
                    callLoadFail(new GMCustomAdError(NO_AD_ERROR_CODE, "没广告返回"));
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {
                    // A video download failure is reported as a load failure with a fixed message.
                    String errorInfo = String.format("errMsg:%s", "视频下载失败");
                    stubString(9174850341365250867L);
                    callLoadFail(new GMCustomAdError(NO_AD_ERROR_CODE, errorInfo));
                }

                @Override
                public void onNoAd(int errorCode, String s) {
                    // Baidu's code and message are replaced by a fixed message.
                    callLoadFail(new GMCustomAdError(NO_AD_ERROR_CODE, "没广告返回"));
                }

                public static String stubString(long value) {
                    return "dwhsmmmbug";
                }
            });
        } else {
            baiduNativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
                @Override
                public void onNativeFail(int i, String s) {
                    String errorInfo = String.format("errMsg:%s", s);
                    stubVoid();
                    callLoadFail(new GMCustomAdError(NO_AD_ERROR_CODE, errorInfo));
                }

                @Override
                public void onLpClosed() {

                }

                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    // Same wrapping and 0.93 price scaling as the feed path, with the list stored
                    // in expressResponses and BaiduExpressAd as the wrapper; a null or empty list
                    // ends in the failure below.
                    if (list != null) {
                        stubFloat(0.676470578325536, 2558953783802069088L, 7846648106607867726L, 0.035990059920605444);
                        expressResponses = list;
                        List<GMCustomBaseNativeAd> mediationNativeAds = new ArrayList<>();
                        for (ExpressResponse nativeResponse : list) {
                            BaiduExpressAd baiduExpressAd = new BaiduExpressAd(nativeResponse);
                            stubLong("jqkfktfc", 0.7526682070631202);
                            try {
                                baiduExpressAd.setBiddingPrice(Double.parseDouble(nativeResponse.getECPMLevel()) * 0.93);
                            } catch (NumberFormatException | NullPointerException e) {
                                // No usable ECPM level; the bidding price is left unset.
                            }
                            mediationNativeAds.add(baiduExpressAd);
                        }
                        stubVoid();
                        if (!mediationNativeAds.isEmpty()) {
                            callLoadSuccess(mediationNativeAds);
                            return;
                        }
                    }
                    callLoadFail(new GMCustomAdError(NO_AD_ERROR_CODE, "没广告返回"));
                }

                @Override
                public void onVideoDownloadSuccess() {

                }

                @Override
                public void onVideoDownloadFailed() {
                    String errorInfo = String.format("errMsg:%s", "视频下载失败");
                    stubEvent(0.31424487F, 0.72475433F, 0.4366442847093085, false);
                    callLoadFail(new GMCustomAdError(NO_AD_ERROR_CODE, errorInfo));
                }

                @Override
                public void onNoAd(int i, String s) {
                    callLoadFail(new GMCustomAdError(NO_AD_ERROR_CODE, "没广告返回"));
                }

                public static void stubVoid() {
                }

                public static float stubFloat(double value, long start, long end, double scale) {
                    return 0.020711005F;
                }

                public static long stubLong(String tag, double value) {
                    return 3720796619580334962L;
                }

                public static void stubEvent(float value, float scale, double ratio, boolean flag) {
                }
            });
        }
        markStep();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // Every stored response of either kind hears the outcome: on a win the winner price is
        // passed as text, so 3.2 becomes 3.2, and on a loss the lose reason number is passed. With
        // no list stored, only the base class sees the result.
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        markProgress(0.47926652F);
        if (nativeResponses != null) {
            for (NativeResponse nativeResponse : nativeResponses) {
                if (win) {
                    nativeResponse.biddingSuccess(String.valueOf(winnerPrice));
                } else {
                    nativeResponse.biddingFail(String.valueOf(loseReason));
                }
                markStep();
            }
        }
        if (expressResponses != null) {
            for (ExpressResponse response : expressResponses) {
                markProgress(0.36187744F);
                if (win) {
                    response.biddingSuccess(String.valueOf(winnerPrice));
                } else {
                    response.biddingFail(String.valueOf(loseReason));
                }
                markStep();
            }
        }
    }

    public static int markStep() {
        return -966093604;
    }

    /**
     * Replaces the list of express responses that receiveBidResult walks, and returns the list
     * passed in.
     */
    public static List setExpressResponses(QfqBdCustomerNative qfqBdCustomerNative, List list) {
        qfqBdCustomerNative.expressResponses = list;
        return list;
    }

    /**
     * Replaces the feed response list the same way.
     */
    public static List setNativeResponses(QfqBdCustomerNative qfqBdCustomerNative, List list) {
        qfqBdCustomerNative.nativeResponses = list;
        return list;
    }

    public static void markProgress(float value) {

    }
}
