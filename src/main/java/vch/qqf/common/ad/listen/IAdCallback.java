package vch.qqf.common.ad.listen;

import app.ad.callback.InteractionAdCallbackKt;
import app.ad.callback.VideoAdCallbackKt;

/**
 * Listeners of the ad loader; the optional events default to the bodies in app.ad.callback.
 */
public interface IAdCallback {

    interface IVideoCallback {
        /**
         * @param success whether the video was watched to its reward
         * @param type    the code of the ad that was shown, or null
         */
        void onResponse(boolean success, String type);

        default void onVideoShow(String videoId) {
            VideoAdCallbackKt.$default$onVideoShow(this, videoId);
        }

        default void onVideoSkip() {
            VideoAdCallbackKt.$default$onVideoSkip(this);
        }

        default void onAdVideoBarClick() {
            VideoAdCallbackKt.$default$onAdVideoBarClick(this);
        }
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success);

        default void onError(int code, String message) {
            InteractionAdCallbackKt.$default$onError(this, code, message);
        }

        default void onAdShow() {
            InteractionAdCallbackKt.$default$onAdShow(this);
        }

        default void onAdClicked() {
            InteractionAdCallbackKt.$default$onAdClicked(this);
        }
    }
}
