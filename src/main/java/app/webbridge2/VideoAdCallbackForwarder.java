/*
 * Adapts the ad library's video listener to AppJsBridge: the result goes to the bridge's
 * onVideoResponse, while bar-click, show and skip events are passed, together with this forwarder,
 * to VideoAdEventHelper.
 */
package app.webbridge2;

import app.ads.callback.AdCallbacks;
import app.ads.callback.VideoAdEventHelper;

public final class VideoAdCallbackForwarder implements AdCallbacks.VideoAdListener {

    public final AppJsBridge bridge;

    public VideoAdCallbackForwarder(AppJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onResponse(boolean result, String json) {
        bridge.onVideoResponse(result, json);
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdEventHelper.handleVideoBarClick(this);
    }

    @Override
    public void onVideoShow(String adCode) {
        VideoAdEventHelper.handleVideoShow(this, adCode);
    }

    @Override
    public void onVideoSkip() {
        VideoAdEventHelper.handleVideoSkip(this);
    }
}
