/*
 * Groups six listener interfaces that ad code calls back into: general, video, fullscreen, event,
 * status and refresh. AdListener and VideoAdListener give default bodies that pass `this` to
 * AdListenerHelper and VideoAdEventHelper, so an implementer only has to supply onResponse. The
 * other four interfaces have no defaults and must be implemented in full.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

/**
 * Contains all ad-related callback interfaces.
 */
public interface AdCallbacks {

    interface AdListener {
        @MainThread
        default void onAdShow() { AdListenerHelper.handleAdShow(this); }

        @MainThread
        default void onAdClicked() { AdListenerHelper.handleAdClicked(this); }

        /**
         * This is the only abstract method of AdListener, so an AdListener can be written as a
         * lambda.
         */
        void onResponse(boolean hasAd);

        @MainThread
        default void onError(int error, String errorMsg) { AdListenerHelper.logError(this, error, errorMsg); }
    }

    interface VideoAdListener {
        /**
         * Unlike AdListener.onResponse, this also carries an error message alongside the result
         * flag.
         */
        void onResponse(boolean hasAd, String errorMsg);

        default void onVideoSkip() { VideoAdEventHelper.handleVideoSkip(this); }

        default void onAdVideoBarClick() { VideoAdEventHelper.handleVideoBarClick(this); }

        default void onVideoShow(String pos) { VideoAdEventHelper.handleVideoShow(this, pos); }
    }

    interface FullscreenAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int error, String errorMsg);
    }

    interface AdEventListener {
        /**
         * Superseded by the generic onAdShow(T), but both stay abstract, so every implementer
         * still has to write this overload.
         */
        @Deprecated
        @MainThread
        void onAdShow(int slotWidth, String slotId);

        /**
         * The caller picks T, so any ad data object can be passed without a cast.
         */
        @MainThread
        <T> void onAdShow(T adData);

        @MainThread
        void onAdClicked();

        void onDislike();

        @MainThread
        void onError(int error, String errorMsg);
    }

    interface AdStatusListener {
        void onAdStatus(String s1, String s2, String s3);

        void onStatusCode(int status);
    }

    interface AdRefreshListener {
        @MainThread
        void onAdRefresh();

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int error, String errorMsg);
    }
}
