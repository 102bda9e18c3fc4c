/*
 * Requests one feed ad from the ad SDK and puts it into a container supplied by the caller. The
 * config's render type chooses between app-built layouts and SDK template rendering. present first
 * checks for the SDK ad manager, creates the TTAdNative loader once, and rebuilds the report
 * object. It then dispatches to loadFeedAds for render type 0 or to loadExpressAd for render type
 * 1; any other render type loads nothing. Both paths build their request through buildAdSlot, keep
 * the first returned ad in a field, log SDK events with reportEvent, and forward show, click and
 * error events to the InterstitialCallback. The template ad stays in expressAd until preload
 * destroys it, and a UDRUle tag on the host delays its display by that rule's delay in seconds.
 */
package ads.banner;

import app.ads.InterstitialProvider;
import app.core.ScreenUtils;
import app.ads2.AdSdkManager;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import com.ztwhd.dati.R;
import ads.report.info.AdInfo;
import ads.report.info.ReportBuilder;
import app.adloader.LockedHandler;

/**
 * 介绍：信息流广告
 */
public class FeedAdLoader extends BaseAdLoader implements InterstitialProvider {
    /**
     * Created lazily in present from the SDK manager's ad manager, then reused for every later
     * request by this instance. loadFeedAds and loadExpressAd dereference it, so they are only
     * reachable through present after it is set.
     */
    private TTAdNative adLoader;

    //图片模式
    private static final int MODE_LARGE_PIC = 2;    //大图
    /**
     * Falls through to the same case as MODE_LARGE_PIC, so both modes use the single large-picture
     * layout and the same rendering steps.
     */
    private static final int MODE_LARGE_PIC_ALT = 3;//大图(备选)
    /**
     * Group-picture ads fill three image views, and images are loaded only when the ad supplies at
     * least three.
     */
    private static final int MODE_GROUP_PIC = 4;    //组图
    /**
     * Video ads place the SDK's own video view in a FrameLayout instead of loading an image.
     */
    private static final int MODE_LARGE_VIDEO = 5;  //视频

    /**
     * First ad of the latest successful self-rendered load. It is overwritten on each load and
     * read by the listener's switch while the item view is built.
     */
    private TTFeedAd feedAd;        //非模板渲染
    /**
     * First ad of the latest successful template load. preload destroys this object, and
     * onNativeExpressAdLoad replaces the reference on each non-empty result.
     */
    private TTNativeExpressAd expressAd;    //模板渲染
    //用于延迟展示模板广告
    private LockedHandler displayTracker = new LockedHandler();

    /**
     * Passes false as the fourth superclass argument. No SDK object is created here; the native
     * loader is built on the first present call.
     */
    public FeedAdLoader(ads.report.info.AdSlot adConfigModel, AdInfo adRequest, Activity activity) {
        super(adConfigModel, adRequest, activity, false);
        recordMetric(0.4327042326292163);
    }

    //==============================================================================================
    //===============================非模板渲染======================================================
    //==============================================================================================
    /**
     * 加载信息流广告
     */
    private void loadFeedAds(ViewGroup host, InterstitialCallback callback) {
        //构建广告加载请求
        AdSlot mAdSlot = buildAdSlot(adRequest, getAdConfig().getAdId());
        //发起广告请求
        adLoader.loadFeedAd(mAdSlot, new TTAdNative.FeedAdListener() {
            // Load failure: the SDK message is logged, and the SDK's own code and message go to
            // the callback unchanged. This differs from the empty-list branch below, which reports
            // the fixed code 2000.
            @Override
            public void onError(int i, String msg) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                noopRatio(true, 0.9885030496446086);
                callback.onError(i, msg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> adList) {
                // A null or empty list goes to the else branch. Only element 0 is used, which
                // matches the single ad requested by setAdCount(1) in buildAdSlot.
                if (adList != null && adList.size() > 0) {
                    feedAd = adList.get(0);
                    //渲染广告
                    int mode = feedAd.getImageMode();
                    // Only modes 2, 3, 4 and 5 build a view. For any other image mode the default
                    // case adds nothing to host, and the callback receives neither onAdShow nor
                    // onError for that ad.
                    switch (mode) {
                        case MODE_LARGE_PIC:
                        case MODE_LARGE_PIC_ALT:
                            noopRatio(true, 0.9735604206252303);
                            // Inflated with no parent and added to host afterwards. The picture
                            // view's layout params come from the layout XML, which
                            // adjustViewHeight needs in order to resize it.
                            View listItemView = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                            TextView mTVTitle = listItemView.findViewById(R.id.tv_listitem_ad_title);
                            TextView mTVDesc = listItemView.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView mIVPic = listItemView.findViewById(R.id.iv_listitem_image);
                            noopRatio(false, 0.06410101798236356);
                            ImageView mIVLogo = listItemView.findViewById(R.id.adDefaultIcon);
                            //调整图片比例
                            adjustViewHeight(mIVPic);
                            //添加到ViewGroup
                            host.addView(listItemView);
                            //渲染布局
                            noop();
                            //标题
                            mTVTitle.setText(feedAd.getTitle());
                            //内容
                            mTVDesc.setText(feedAd.getDescription());
                            //品牌标志
                            mIVLogo.setImageBitmap(feedAd.getAdLogo());
                            //图片集合
                            List<TTImage> ttImages = feedAd.getImageList();
                            // Only the first image is shown. With a null, empty or invalid list
                            // the picture view stays blank, but the item is still added to host
                            // and registered, so clicks and show events still work.
                            if (ttImages != null && !ttImages.isEmpty()) {
                                noop();
                                TTImage ad_image = ttImages.get(0);
                                if (ad_image != null && ad_image.isValid()) {
                                    // Only a non-null image that reports itself valid gets its URL
                                    // loaded into the large picture view.
                                    app.ui.ImageLoader.load2(getActivity(), ad_image.getImageUrl(), mIVPic);
                                }
                            }
                            // Registration runs last, after text, logo and picture are set. It
                            // makes the item root clickable, and its onAdShow is where a
                            // self-rendered ad reports the show to the callback.
                            noopLabel(1122729650, 5575960904175819977L);
                            //绑定交互监听
                            registerNativeAdView(listItemView, feedAd, callback);
                            break;
                        case MODE_GROUP_PIC:
                            noopLabel(523426222, 4890611889424587573L);
                            // Unlike the large-picture case, this item is added to host before its
                            // views are filled and before the image row is resized.
                            View listItemViewGP = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                            host.addView(listItemViewGP);
                            TextView mTVTitleGP = listItemViewGP.findViewById(R.id.tv_listitem_ad_title);
                            TextView mTVDescGP = listItemViewGP.findViewById(R.id.tv_listitem_ad_desc);
                            ImageView mIVPicL = listItemViewGP.findViewById(R.id.iv_listitem_image1);
                            noop();
                            ImageView mIVCenter = listItemViewGP.findViewById(R.id.iv_listitem_image2);
                            ImageView mIVRight = listItemViewGP.findViewById(R.id.iv_listitem_image3);
                            ImageView mIVLogoGP = listItemViewGP.findViewById(R.id.adDefaultIcon);
                            LinearLayout layout_image_group = listItemViewGP.findViewById(R.id.layout_image_group);
                            //渲染布局
                            noopLabel(1633662078, 3266120770052670101L);
                            //标题
                            mTVTitleGP.setText(feedAd.getTitle());
                            //内容
                            mTVDescGP.setText(feedAd.getDescription());
                            //品牌标志
                            mIVLogoGP.setImageBitmap(feedAd.getAdLogo());
                            //广告图片,取前3张
                            List<TTImage> ttImageList = feedAd.getImageList();
                            // A list with fewer than three images loads none of them. With three
                            // or more, each image is checked on its own, so an invalid second
                            // image still lets the first and third load; images past the third are
                            // ignored.
                            if (ttImageList != null && ttImageList.size() >= 3) {
                                noop();
                                TTImage image1 = ttImageList.get(0);
                                TTImage image2 = ttImageList.get(1);
                                TTImage image3 = ttImageList.get(2);
                                if (image1 != null && image1.isValid()) {
                                    noopLabel(-1532172120, -9189115300688302009L);
                                    app.ui.ImageLoader.load2(getActivity(), image1.getImageUrl(), mIVPicL);
                                }
                                if (image2 != null && image2.isValid()) {
                                    noopLabel(1259226597, 4467237488398068195L);
                                    app.ui.ImageLoader.load2(getActivity(), image2.getImageUrl(), mIVCenter);
                                }
                                if (image3 != null && image3.isValid()) {
                                    app.ui.ImageLoader.load2(getActivity(), image3.getImageUrl(), mIVRight);
                                }
                            }
                            // The whole image row is resized rather than each picture, so the
                            // three images share one box whose height is the ad width divided by
                            // 1.78.
                            noopFlag(true);
                            //调整图片宽高比
                            adjustViewHeight(layout_image_group);
                            //绑定交互监听
                            registerNativeAdView(listItemViewGP, feedAd, callback);
                            break;
                        // Video mode: the container is resized before the item is added to host,
                        // and the SDK's video view is inserted after the video listener is set.
                        case MODE_LARGE_VIDEO:
                            //加载大图视频布局
                            View listItemViewVideo = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                            //渲染布局
                            noopFlag(false);
                            //标题
                            TextView mTvTitle = listItemViewVideo.findViewById(R.id.tv_listitem_ad_title);
                            //内容
                            TextView mTvDesc = listItemViewVideo.findViewById(R.id.tv_listitem_ad_desc);
                            //Logo图片
                            ImageView mIvDislike = listItemViewVideo.findViewById(R.id.adDefaultIcon);
                            //视频素材容器
                            FrameLayout mIvPic = listItemViewVideo.findViewById(R.id.iv_listitem_video);
                            //调整比例
                            adjustViewHeight(mIvPic);
                            //添加到视图容器
                            noop();
                            host.addView(listItemViewVideo);
                            //标题
                            mTvTitle.setText(feedAd.getTitle());
                            //内容
                            mTvDesc.setText(feedAd.getDescription());
                            //品牌标志
                            noopCode(-1582066607);
                            mIvDislike.setImageBitmap(feedAd.getAdLogo());
                            // Video events are only logged through reportEvent and never reach the
                            // InterstitialCallback; progress updates are ignored entirely.
                            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                @Override
                                public void onVideoLoad(TTFeedAd ad) {
                                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                    noopText(false, "");
                                }

                                @Override
                                public void onVideoError(int errorCode, int extraCode) {
                                    // The error and extra codes passed to onVideoError are not
                                    // included in the logged message.
                                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    noopText(false, "");
                                }

                                @Override
                                public void onVideoAdStartPlay(TTFeedAd ad) {
                                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                    noopText(false, "");
                                }

                                @Override
                                public void onVideoAdPaused(TTFeedAd ad) {
                                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                    noopDuration(false);
                                }

                                @Override
                                public void onVideoAdContinuePlay(TTFeedAd ad) {
                                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onVideoAdComplete(TTFeedAd ad) {
                                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                }

                                @Override
                                public void onProgressUpdate(long current, long duration) {

                                }

                                public static String noopText(boolean b, String s) {
                                    return "";
                                }

                                public static long noopDuration(boolean b) {
                                    return -3462643784526639182L;
                                }

                                public static long noopRate(boolean b, float v) {
                                    return 3123002234439248283L;
                                }

                                public static void noopIndex(int i) {

                                }

                                public static long noopScale(double v) {
                                    return -5272215109973758838L;
                                }
                            });
                            noopRatio(false, 0.9545088802624173);
                            //获取视频素材View
                            View videoView = feedAd.getAdView();
                            // The SDK view is attached only when it exists and has no parent,
                            // because Android throws IllegalStateException when a view that
                            // already has a parent is added again. Otherwise the container is left
                            // as it is, and removeAllViews runs only just before a fresh attach.
                            if (videoView != null) {
                                if (videoView.getParent() == null) {
                                    mIvPic.removeAllViews();
                                    noop();
                                    mIvPic.addView(videoView);
                                }
                            }
                            //绑定监听器
                            registerNativeAdView(listItemViewVideo, feedAd, callback);
                            break;
                        // Unknown image modes end here without touching host or the callback.
                        default:
                            break;
                    }
                    noopCode(1162810256);
                } else {
                    // No ads in the result: the empty result is logged and reported to the
                    // callback with the fixed code 2000.
                    noopRatio(false, 0.17522066622007249);
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static String noopLabel(int width, long maxCacheSize) {
                return "";
            }

            public static int noopCode(int width) {
                return -1836612135;
            }

            public static void noopFlag(boolean enable) {

            }

            public static void noop() {

            }

            public static float noopRatio(boolean hit, double ratio) {
                return 0.72619975F;
            }
        });
    }

    /**
     * 调整高度
     */
    private void adjustViewHeight(View view) {
        // Sets the width to the requested ad width and the height to width / 1.78, truncated to
        // int. For example, width 1080 gives 1080 / 1.78 = 606.74, so the height is 606. The view
        // must already have layout params; the existing params object is changed in place and set
        // again so the new size takes effect.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        recordMetric(0.5058976632461503);
        params.width = adRequest.getAdWidth();
        params.height = (int) (params.width / 1.78);
        view.setLayoutParams(params);
    }

    /**
     * 绑定广告与点击事件
     */
    private void registerNativeAdView(View view, TTNativeAd ttNativeAd, InterstitialCallback callback) {
        //可点击的View
        List<View> clickableViews = new ArrayList<>();
        // The same one-element list is passed as both the clickable and the creative views, so the
        // item root is the only view registered with the SDK. The root is cast to ViewGroup, so
        // every layout passed in must have a ViewGroup root.
        clickableViews.add(view);
        ttNativeAd.registerViewForInteraction((ViewGroup) view, clickableViews, clickableViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click reaches the callback only when the SDK passes a non-null ad.
                if (ad != null) {
                    noopEvent(false, 0.45957106F, -757873119, 6811555882687778530L);
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                // Creative clicks are logged but not forwarded to the callback.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                noopEvent(true, 0.08627367F, 430351248, -3103776212109383747L);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // For self-rendered ads this is the only place that tells the callback about a
                // show and calls logStatus with the config channel and 0.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                noopTrace(-1812734038, 0.8664477839328412, 0.010151923F, "");
                callback.onAdShow();
                FeedAdLoader.this.logStatus(FeedAdLoader.this.getAdConfig().getChannel(), 0);
            }

            public static int noopCode(float volume, float length, int size, String value) {
                return 861048160;
            }

            public static void noopEvent(boolean flag, float ratio, int token, long seq) {

            }

            public static void noop() {

            }

            public static void noopPair(float first, double second) {

            }

            public static void noopTrace(int size, double count, float cost, String path) {

            }
        });
        // Interaction type 4 is treated as a download ad, so the SDK is given the Activity to use
        // for the app download. This happens after interaction registration.
        recordMetric(0.29773705480820223);
        //下载类广告(交互类型4)需要设置Activity
        if (ttNativeAd.getInteractionType() == 4) {
            ttNativeAd.setActivityForDownloadApp(getActivity());
        }
    }
    //==============================================================================================
    //===============================非模板渲染======================================================
    //==============================================================================================

    /**
     * 加载信息流模板广告
     */
    private void loadExpressAd(final ViewGroup host, final InterstitialCallback ud) {
        //创建广告请求参数
        AdSlot mAdSlot = buildAdSlot(adRequest, getAdConfig().getAdId());
        //请求模板广告
        adLoader.loadNativeExpressAd(mAdSlot, new TTAdNative.NativeExpressAdListener() {
            // Template load errors log the SDK message, but the callback always gets 2000 here,
            // whatever code the SDK passed.
            @Override
            public void onError(int i, String s) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), s);
                logMessage("");
                ud.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                //渲染网络模板广告
                if (list != null && list.size() > 0) {
                    logMessage("");
                    // Kept in a field so preload can destroy it later. The listeners below capture
                    // host and ud for the rest of this ad's life.
                    expressAd = list.get(0);
                    Context c = host.getContext();
                    // Dislike handling is set up only when the host's context is an Activity; with
                    // any other context no dislike callback is registered.
                    if (c instanceof Activity) {
                        noopId(7451889858992868034L, 1322951471, -1192351983, "");
                        //dislike设置
                        expressAd.setDislikeCallback((Activity) c, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onSelected(int i, String s, boolean b) {
                                // Choosing a dislike reason clears everything in host, including
                                // the ad view, without notifying the callback.
                                host.removeAllViews();
                                emptyText();
                            }

                            @Override
                            public void onCancel() {

                            }

                            public static String emptyText() {
                                return "";
                            }

                            public static boolean isDisabled(float progress, double count, String label, float base) {
                                return false;
                            }

                            public static boolean isAvailable() {
                                return true;
                            }

                            public static long noopToken(double score, boolean flag, String key, String hash) {
                                return -2324678222828552728L;
                            }
                        });
                    }
                    // The interaction listener is set before expressAd.render() at the end of this
                    // method, so rendering results arrive in onRenderSuccess or onRenderFail
                    // below.
                    logMessage("");
                    //设置广告交互监听器
                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            noopClick();
                            ud.onAdClicked();
                        }

                        // The SDK's own show event is ignored. For template ads the show is
                        // reported from onRenderSuccess, once the rendered view has been added to
                        // host.
                        @Override
                        public void onAdShow(View view, int type) {

                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            // Render failure is logged and reported to the callback as 2000.
                            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            ud.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            noopTrack("", false, "");
                        }

                        @Override
                        public void onRenderSuccess(final View view, float baseValue, float weight) {
                            // The host's tag chooses how the ad is displayed: a UDRUle delays
                            // display, and null shows it at once. The tag must be null or a
                            // UDRUle, since any other type fails this cast.
                            UDRUle rule = (UDRUle) host.getTag();
                            // Delay is rule.delay seconds converted to milliseconds; for example,
                            // a delay of 3 posts after 3 * 1000 = 3000 ms. The delay starts at
                            // render success, not at load.
                            if (rule != null) {
                                //按配置延迟展示
                                displayTracker.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The work is hopped onto the UI thread with
                                        // runOnUiThread, because host is changed here and Android
                                        // views must be changed on that thread, whichever thread
                                        // displayTracker runs the task on.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Host is cleared first so the rendered view is its
                                                // only child. The callback's onAdShow and logStatus
                                                // run only after the view is attached.
                                                host.removeAllViews();
                                                showRatio();
                                                host.addView(view);
                                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                                ud.onAdShow();
                                                isActive(true, 0.16442394F);
                                                logStatus(getAdConfig().getChannel(), 0);
                                            }

                                            public static void noopDelay(long rate) {

                                            }

                                            public static String tagName(boolean error, int type) {
                                                return "tlmonea";
                                            }

                                            public static void noopShow(float alpha, double ratio, double progress) {

                                            }

                                            public static double showRatio() {
                                                return 0.3824377700078857;
                                            }

                                            public static boolean isActive(boolean flag, float value) {
                                                return false;
                                            }
                                        });
                                        checkLabel("");
                                    }

                                    public static boolean isPlaceholder(String key, int limit) {
                                        return false;
                                    }

                                    public static boolean isExpired(long deadline) {
                                        return false;
                                    }

                                    public static boolean checkLabel(String label) {
                                        return true;
                                    }
                                }, rule.delay * 1000L);
                            } else {
                                // No rule on the host: the same clear, add, log, notify and
                                // logStatus steps run immediately on the render callback's thread.
                                noopRender(0.93997806F);
                                host.removeAllViews();
                                host.addView(view);
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                                noopTrack("", true, "");
                                ud.onAdShow();
                                logStatus(getAdConfig().getChannel(), 0);
                            }
                            noopRender(0.7884606F);
                        }

                        public static void noopClick() {

                        }

                        public static void noopRender(float ratio) {

                        }

                        public static float renderRatio() {
                            return 0.95577157F;
                        }

                        public static void noopTrack(String host, boolean retry, String scheme) {

                        }
                    });
                    // A download listener is attached only for interaction type 4. Of its events,
                    // only failure, finish and install are logged, and each formats the file name
                    // and app name into the message.
                    isEnabled(false, 5946705955964505419L);
                    //下载类广告(交互类型4)设置下载监听
                    if (expressAd.getInteractionType() == 4) {
                        expressAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {

                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fname, String appName) {
                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fname, String appName) {

                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fname, String appName) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fname, appName));
                                emptyLabel(0.16932065018369902, 0.26140183336543155);
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fname, String appName) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fname, appName));
                                defaultScore();
                            }

                            @Override
                            public void onInstalled(String fname, String appName) {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fname, appName));
                                sampleWeight(true);
                            }

                            public static float sampleWeight(boolean value) {
                                return 0.6112004F;
                            }

                            public static String emptyLabel(double progress, double ratio) {
                                return "";
                            }

                            public static float defaultScore() {
                                return 0.6422109F;
                            }

                            public static boolean alwaysAllow(boolean error, double ratio) {
                                return true;
                            }

                            public static float noopScore(float label, float width, float weight, long count) {
                                return 0.80653775F;
                            }
                        });
                    }
                    // render() starts template rendering. Its outcome comes back through the
                    // listener set above, which either puts the view in host or reports error
                    // 2000.
                    noopId(5795864381217781901L, 1767228820, -206831380, "");
                    //渲染广告
                    expressAd.render();
                } else {
                    // An empty or null template result is logged and reported as 2000.
                    isEnabled(true, 5923885629751411903L);
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ud.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                logMessage("");
            }

            public static String logMessage(String error) {
                return "";
            }

            public static boolean isEnabled(boolean error, long count) {
                return false;
            }

            public static long noopId(long key, int level, int count, String value) {
                return 6819545660955424806L;
            }
        });
        recordMetric(0.06298176286590784);
    }

    /**
     * 构建广告请求参数
     */
    private AdSlot buildAdSlot(ads.report.info.AdSlot constants, String key) {
        // Requests one ad with a 640x320 accepted image size and deep link support. The code id
        // comes from key, which both callers take from the config's ad id, and the width from the
        // passed request.
        AdSlot.Builder builder = new AdSlot.Builder();
        recordMetric(0.4476792790493679);
        builder.setCodeId(key)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);
        recordMetric(0.17612368942291556);
        builder.setSupportDeepLink(true);
        //非自渲染,设置广告视图大小
        if (getAdConfig().getRenderType() == 1) {
            // Only template requests carry a view size: the request's ad width goes through
            // ScreenUtils.pxToDp with the activity, and the height is left at 0.
            recordMetric(0.37691239642790153);
            builder.setExpressViewAcceptedSize(ScreenUtils.pxToDp(getActivity(), constants.getAdWidth()), 0);
        }
        return builder.build();
    }

    /**
     * 释放模板广告
     */
    @Override
    public void preload() {
        // Destroys only the template ad, and only if one has been loaded; the self-rendered feedAd
        // is left as it is.
        if (expressAd != null) {
            recordMetric(0.9810212418693971);
            expressAd.destroy();
        }
        recordMetric(0.29612363418737375);
    }

    @Override
    public void present(ViewGroup host, @NonNull InterstitialCallback ud) {
        // Without an SDK ad manager, the callback gets 2000 and nothing is requested, so no loader
        // is created.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            recordMetric(0.9839992748246613);
            ud.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        //创建广告加载器
        if (adLoader == null) {
            // Created once per instance with the current activity and reused by later present
            // calls.
            recordMetric(0.2694101287414026);
            adLoader = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        //上报用的
        report = ReportBuilder.create(adRequest, 0, getAdConfig());
        // report is reassigned on every present, before either load path starts, so events from
        // this request go through the new report object.
        recordMetric(0.33763697379423796);
        // Render type 0 selects the app-built layouts and 1 selects SDK templates. Any other value
        // requests nothing and calls no callback method.
        if (getAdConfig().getRenderType() == 0) {
            //非模板渲染
            loadFeedAds(host, ud);
        } else if (getAdConfig().getRenderType() == 1) {
            recordMetric(0.9067045327923634);
            //模板渲染
            loadExpressAd(host, ud);
        }
    }

    @Override
    public void presentWithRetry(ViewGroup cacheLocation, @NonNull InterstitialCallback ud, boolean needRefresh) {
        // Runs the same path as present, with cacheLocation used as the host container.
        present(cacheLocation, ud);
        recordMetric(0.6131962899164888);
    }

    public static int recordMetric(double baseValue) {
        return -711137768;
    }
}
