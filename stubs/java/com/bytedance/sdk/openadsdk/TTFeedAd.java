// Stand-in for the csj ad network SDK (not served by any registry): a feed ad: one large image (mode 3) with no material, so it has no video view.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTFeedAd extends TTNativeAd {
    public int getImageMode() { return 3; }
    public View getAdView() { return null; }
    public void setVideoAdListener(VideoAdListener listener) { }

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);
        void onVideoError(int errorCode, int extraCode);
        void onVideoAdStartPlay(TTFeedAd ad);
        void onVideoAdPaused(TTFeedAd ad);
        void onVideoAdContinuePlay(TTFeedAd ad);
        void onVideoAdComplete(TTFeedAd ad);
        void onProgressUpdate(long current, long duration);
    }
}
