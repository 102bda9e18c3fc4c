package app.ad.callback;

import vch.qqf.common.ad.listen.IAdCallback;

/**
 * 视频广告
 */
public final class VideoAdCallbackKt {

    /**
     * 视频广告点击跳过
     */
    public static void $default$onVideoSkip(IAdCallback.IVideoCallback videoCallback) {
    }

    /**
     * 视频广告展示回调
     */
    public static void $default$onVideoShow(IAdCallback.IVideoCallback videoCallback, String videoId) {
    }

    /**
     * 视频广告条点击回调
     */
    public static void $default$onAdVideoBarClick(IAdCallback.IVideoCallback videoCallback) {
    }
}
