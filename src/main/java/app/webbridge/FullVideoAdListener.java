/*
 * Reward callback for full-screen video ads: results go to the owning GameJsBridge, which reports
 * them to the page, and a skip is handed to Response2.skip with this listener.
 */
package app.webbridge;

import app.reward2.Response2;
import app.reward2.RewardCallback;

public final class FullVideoAdListener implements RewardCallback {
    public final GameJsBridge bridge;

    public FullVideoAdListener(GameJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onResponse(boolean isSuccess, String errorMessage) {
        bridge.onFullVideoAdResponse(isSuccess, errorMessage);
    }

    @Override
    public void onVideoSkip() {
        Response2.skip(this);
    }
}
