/*
 * Adapts a NativeResponse, an ad whose views the host lays out itself, to GMCustomNativeAd. The
 * constructor copies the app info, texts and image fields into base-class setters. It also derives
 * the image mode (5 for video, 4 for multiple pictures, 3 for a single picture) and the
 * interaction type from the response. registerViewForInteraction receives the host's container and
 * binder. It puts a muted XNativeView into the media view for video ads and forwards video and
 * click events. Whenever the download status changes, it recomputes the button text through
 * computeActionText.
 */
package app.ad.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAd extends GMCustomNativeAd {

    /**
     * Must be non-null when constructing, because the constructor reads from it directly. The
     * later null checks do not cover construction.
     */
    private final NativeResponse nativeResponse;

    public BaiduNativeAd(NativeResponse nativeResponse) {
        this.nativeResponse = nativeResponse;
        GMNativeAdAppInfo gmNativeAdAppInfo = new GMNativeAdAppInfo();
        gmNativeAdAppInfo.setAppName(nativeResponse.getBrandName());
        gmNativeAdAppInfo.setAuthorName(nativeResponse.getPublisher());
        gmNativeAdAppInfo.setPackageSizeBytes(nativeResponse.getAppSize());
        gmNativeAdAppInfo.setPermissionsUrl(nativeResponse.getAppPermissionLink());
        gmNativeAdAppInfo.setPrivacyAgreement(nativeResponse.getAppPrivacyLink());
        gmNativeAdAppInfo.setVersionName(nativeResponse.getAppVersion());
        setNativeAdAppInfo(gmNativeAdAppInfo);
        setTitle(nativeResponse.getTitle());
        setDescription(nativeResponse.getDesc());
        // The button text depends on the action type and, for download ads, on the current
        // download status. onADStatusChanged recomputes it after registration.
        final String actionText = getActionText(this, nativeResponse);
        setActionText(actionText);
        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());
        setImageWidth(nativeResponse.getMainPicWidth());
        setImageHeight(nativeResponse.getMainPicHeight());
        setImageUrl(nativeResponse.getImageUrl());
        setImageList(nativeResponse.getMultiPicUrls());
        //填充图片类型，填充image_mode字段
        if (nativeResponse.getMaterialType() == NativeResponse.MaterialType.VIDEO) {
            // 视频
            setAdImageMode(5);
        } else {
            // A non-empty multi-picture list selects mode 4. A null or empty list falls back to
            // the single-picture mode 3.
            List<String> multiPicUrls = nativeResponse.getMultiPicUrls();
            if (multiPicUrls != null && !multiPicUrls.isEmpty()) {
                // 多图
                setAdImageMode(4);
            } else {
                // 单图
                setAdImageMode(3);
            }
        }
        // 填充交互类型
        int actionType = nativeResponse.getAdActionType();
        // Action type 2 maps to interaction type 4 and type 1 maps to 3. Any other value leaves
        // the interaction type unset here, including 3, which computeActionText still treats as a
        // download.
        if (actionType == 2) {
            //下载
            setInteractionType(4);
        } else if (actionType == 1) {
            setInteractionType(3);
        }
    }

    /**
     * These static accessors let the anonymous click listener below reach the held response and
     * the text helper through the enclosing instance.
     */
    public static NativeResponse getNativeResponse(BaiduNativeAd baiduNativeAd) {
        return baiduNativeAd.nativeResponse;
    }

    public static String getActionText(BaiduNativeAd baiduNativeAd, NativeResponse nativeResponse) {
        return baiduNativeAd.computeActionText(nativeResponse);
    }

    /**
     * Returns "" for a null response. Download ads, with action type 2 or 3, get text from their
     * download status. Every other ad gets the SDK's button text, or "查看详情" when that text is
     * empty.
     */
    private String computeActionText(final NativeResponse nativeResponse) {
        if (nativeResponse == null) {
            return "";
        }

        String actButtonString = nativeResponse.getActButtonString();
        int adActionType = nativeResponse.getAdActionType();
        if (adActionType == 2 || adActionType == 3) {
            // 下载类广告，返回下载按钮文案
            int status = nativeResponse.getDownloadStatus();
            // Status 0 to 100 is shown as progress, so 42 gives "下载中：42%". Statuses 101 to 104
            // give the install, resume, open and retry texts. Any other status, such as a negative
            // one, falls back to the SDK button text, or to "点击下载" when that is empty.
            if (status >= 0 && status <= 100) {
                // SDK定义的下载状态，0-100代表下载进度
                return "下载中：" + status + "%";
            } else if (status == 101) {
                // SDK定义的下载状态，下载完成，点击安装
                return "点击安装";
            } else if (status == 102) {
                // SDK定义的下载状态，暂停下载
                return "继续下载";
            } else if (status == 103) {
                // SDK定义的下载状态，下载完成，点击打开
                return "点击启动";
            } else if (status == 104) {
                // SDK定义的下载状态，重新下载
                return "重新下载";
            } else {
                // 其他下载状态
                return TextUtils.isEmpty(actButtonString) ? "点击下载" : actButtonString;
            }
        } else {
            // 非下载类广告，返回交互按钮文案
            return TextUtils.isEmpty(actButtonString) ? "查看详情" : actButtonString;
        }
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViewList, GMViewBinder viewBinder) {
        // The base registration runs first. The callNativeAdShow at the end runs even when no
        // response is held.
        super.registerViewForInteraction(container, clickViews, creativeViewList, viewBinder);
        if (this.nativeResponse != null) {
            // The video player is only set up when the container is a TTNativeAdView. Click
            // registration below happens either way.
            if (container instanceof TTNativeAdView) {
                TTNativeAdView bindAdView = (TTNativeAdView)container;
                int adImageMode = getAdImageMode();
                // 获取媒体容器View
                FrameLayout frameLayout = (TTMediaView) bindAdView.findViewById(viewBinder.mediaViewId);
                // The media view is looked up by the binder's mediaViewId. If it is missing, no
                // video is rendered.
                if (frameLayout != null) {
                    // 视频素材时渲染视频
                    if (adImageMode == 5) {
                        // 创建一个视频播放控件
                        XNativeView videoView = new XNativeView(container.getContext());
                        // 清空容器并加入视频控件
                        frameLayout.removeAllViews();
                        // Clearing the media view first means a repeated registration replaces the
                        // player rather than stacking a second one. The player fills the media
                        // view in both directions.
                        frameLayout.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        // 将NativeResponse设置给 XNativeView
                        videoView.setNativeItem(nativeResponse);
                        // 静音
                        videoView.setVideoMute(true);
                        // 显示进度条
                        videoView.setShowProgress(true);
                        // 设置进度条的颜色
                        videoView.setProgressBarColor(Color.GRAY);
                        // 设置进度条背景的颜色
                        videoView.setProgressBackgroundColor(Color.BLACK);
                        // 设置进度条高度
                        videoView.setProgressHeightInDp(1);
                        // 设置视频监听器
                        videoView.setNativeVideoListener(new INativeVideoListener() {
                            // Each player lifecycle event maps onto the matching base-class video
                            // callback.
                            @Override
                            public void onCompletion() {
                                callNativeVideoCompleted();
                            }
                            @Override
                            public void onError() {
                                // The player's error callback carries no details, so a fixed code
                                // 40000 and message are reported.
                                callNativeVideoError(new GMCustomAdError(40000, "video error"));
                            }
                            @Override
                            public void onRenderingStart() {
                                callNativeVideoStart();
                            }
                            @Override
                            public void onPause() {
                                callNativeVideoPause();
                            }
                            @Override
                            public void onResume() {
                                callNativeVideoResume();
                            }
                        });
                        // 开始渲染视频
                        videoView.render();
                    }
                }
            }
            // 注册点击交互
            nativeResponse.registerViewForInteraction(container, clickViews, creativeViewList, new NativeResponse.AdInteractionListener() {
                // Only clicks and status changes are forwarded. Exposure, exposure failure and
                // union clicks are received but do nothing.
                @Override
                public void onADExposed() {

                }
                @Override
                public void onAdClick() {
                    callNativeAdClick();
                }
                @Override
                public void onADExposureFailed(int i) {

                }
                @Override
                public void onAdUnionClick() {

                }
                // Runs computeActionText again on the held response, so the button follows the
                // download. For example, "下载中：99%" becomes "点击安装" once the status reaches 101.
                @Override
                public void onADStatusChanged() {
                    // 下载状态变化时更新按钮文案
                    final String actionText = BaiduNativeAd.getActionText(BaiduNativeAd.this, BaiduNativeAd.getNativeResponse(BaiduNativeAd.this));
                    setActionText(actionText);
                }
            });
        }
        // The show is reported as soon as views are registered, not from the SDK's exposure
        // callback.
        callNativeAdShow();
    }

    @Override
    public boolean hasDislike() {
        return true;
    }
}
