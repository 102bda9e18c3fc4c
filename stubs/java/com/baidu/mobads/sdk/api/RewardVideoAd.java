// Stand-in for the Baidu Mobads SDK (not served by any registry): load answers on the main looper (an empty ad place id fails); show plays a full life: show, click, reward verified, completion, close.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class RewardVideoAd {
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setUserId(String userId) {
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    /**
     * Nothing is requested over the network here, so any non-empty place id loads.
     */
    public void load() {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(adPlaceId)) {
            main.post(() -> listener.onAdFailed("ad place id is empty"));
            return;
        }
        main.post(() -> {
            ready = true;
            listener.onAdLoaded();
        });
        main.post(listener::onVideoDownloadSuccess);
    }

    public boolean isReady() {
        return ready;
    }

    public String getECPMLevel() {
        return "100";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    /**
     * Unlike the Baidu SDK, which rewards only a watched video, this stub plays nothing and posts
     * every event straight away, including a verified reward.
     */
    public void show() {
        if (!ready) return;
        ready = false;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onAdShow);
        main.post(listener::onAdClick);
        main.post(() -> listener.onRewardVerify(true));
        main.post(listener::playCompletion);
        main.post(() -> listener.onAdClose(1f));
    }

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdShow();

        void onAdClick();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean verified);

        void playCompletion();

        void onAdClose(float playScale);
    }
}
