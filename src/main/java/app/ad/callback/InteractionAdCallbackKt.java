package app.ad.callback;

import androidx.annotation.MainThread;

import vch.qqf.common.ad.listen.IAdCallback;

/**
 * 插屏广告
 */
public final class InteractionAdCallbackKt {

    /**
     * 出错回调
     */
    @MainThread
    public static void $default$onError(IAdCallback.IInteractionAdCallback interactionAdCallback, int code, String message) {
    }

    /**
     * 广告展示回调
     */
    @MainThread
    public static void $default$onAdShow(IAdCallback.IInteractionAdCallback interactionAdCallback) {
    }

    /**
     * 广告被点击回调
     */
    @MainThread
    public static void $default$onAdClicked(IAdCallback.IInteractionAdCallback interactionAdCallback) {
    }
}
