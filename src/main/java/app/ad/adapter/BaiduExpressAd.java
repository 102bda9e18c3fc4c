/*
 * Wraps an ExpressResponse, an ad the SDK renders from its own template, as a GMCustomNativeAd so
 * the mediation layer can display it. The constructor registers dislike and interaction listeners
 * on the response, and these forward SDK events to the base class's callNative methods. The static
 * dislikeReasons list turns a chosen reason string into its index. getExpressView hands out the
 * response's own view. render sizes that view from the screen width and asks the response to
 * render, then reports render success with zero size.
 */
package app.ad.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

public class BaiduExpressAd extends GMCustomNativeAd {
    /**
     * Static and shared by every instance. The order of the add calls fixes the index sent with a
     * dislike selection, so reordering them changes the indices reported.
     */
    private static final List<String> dislikeReasons = new ArrayList<String>() {
        public static long stubListLong(double d) {
            return 8739518951464985113L;
        }
        public static String stubListString(int i) {
            return "yrsdenfjoh";
        }
        {
            stubListLong(0.11586321831437785);
            add("不感兴趣");
            add("内容质量差");
            add("推荐重复");
            add("低俗色情");
            add("违法违规");
            add("虚假欺诈");
            add("诱导点击");
            add("疑似抄袭");
            stubListString(-530036633);
        }
    };


    /**
     * Must be non-null, because the constructor calls methods on it directly before any null
     * check.
     */
    private final ExpressResponse expressResponse;

    public BaiduExpressAd(ExpressResponse expressResponse) {
        this.expressResponse = expressResponse;
        // Each dislike event maps onto one base-class callback: a selection, a close (reported as
        // a cancel) and a show.
        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            // A selected reason is reported with its position in dislikeReasons, so "推荐重复" gives
            // index 2. Text that is not in the list gives -1 from indexOf.
            @Override
            public void onDislikeItemClick(String reasons) {
                //用户选择了不喜欢原因
                callNativeDislikeSelected(dislikeReasons.indexOf(reasons), reasons);
                stubDislikeCode(0.6486933790011006, 1220195164, "xcdqsa", 1853532018);
            }

            @Override
            public void onDislikeWindowClose() {
                //用户关闭了Dislike窗口
                callNativeDislikeCancel();
                stubDislikeCode(0.9808284006746184, 338385826, "hayhrphbyx", 688006798);
            }

            @Override
            public void onDislikeWindowShow() {
                //Dislike窗口展示
                callNativeDislikeShow();
            }

            public static long stubDislikeCode(double v1, int i1, String s, int i2) {
                return -6539113248428017285L;
            }
        });
        // Clicks and render results are forwarded, while exposure and union-click events arrive
        // here but call nothing.
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {

                //用户点击广告
                callNativeAdClick();
                stubRenderClick(0.5219475f);
            }

            public static float stubRenderClick(float f) {
                return 0.47811085f;
            }

            @Override
            public void onAdExposed() {

            }

            // On render failure, the SDK's view, reason and code are passed through unchanged.
            @Override
            public void onAdRenderFail(View view, String reason, int code) {
                //广告渲染失败节点
                callNativeRenderFail(view, reason, code);
            }

            @Override
            public void onAdUnionClick() {

            }

            // An SDK render success is reported as an ad show. Render success itself is reported
            // at the end of render().
            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                //广告渲染成功节点
                callNativeAdShow();
            }
        });
        stubExpressFloat("cqkrr", 0.09262402754970289, true, "yfmvvkswu");
    }

    /**
     * Returns the shared field itself as a raw List, so a caller that changes it changes the
     * indices used by every instance.
     */
    public static List getDislikeReasons() {
        return dislikeReasons;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        // Falls back to the base implementation only when no response is held.
        if (expressResponse != null) {
            stubExpressFloat("jqqjsdxb", 0.46969797112657796, true, "rvco");
            return expressResponse.getExpressAdView();
        } else {
            return super.getExpressView();
        }
    }

    /**
     * 按屏幕宽度设置广告View尺寸后渲染
     */
    @Override
    public void render() {
        // The base render runs first, and only then is the SDK view sized and rendered.
        super.render();
        // Any exception while sizing or rendering is swallowed, so it never prevents the success
        // report after this block.
        try {
            stubExpressString(-870404599, "mth");
            View adView = expressResponse.getExpressAdView();
            // The width is the screen width minus 76 dp. For example, a 1080 px screen at density
            // 3 gives 1080 - 228 = 852 px.
            int widthPixels = DisplayUtils.getScreenWidth(adView.getContext()) - DisplayUtils.dpToPx(adView.getContext(), 76);
            stubExpressFloat("qnoauybhc", 0.280497597800483, true, "fbhqp");
            adView.setVisibility(View.VISIBLE);
            // The height is 80% of the width, truncated: 852 px wide gives 0.8 × 852 = 681.6, so
            // 681 px high.
            adView.setLayoutParams(new ViewGroup.LayoutParams(widthPixels, (int) (0.8 * widthPixels)));
            expressResponse.render();
        } catch (Exception ignored) {
        }
        stubRenderBoolean(0.25495857f, -574763129, true, "rdbim");
        // Runs whether or not the try block succeeded, with both width and height reported as 0.
        callNativeRenderSuccess(0, 0);

    }

    public static float stubExpressFloat(String s, double v, boolean b, String s1) {
        return 0.6196664f;
    }

    public static boolean stubRenderBoolean(float v, int i, boolean b, String s) {
        return true;
    }

    public static String stubExpressString(int i, String s) {
        return "dtbd";
    }
}
