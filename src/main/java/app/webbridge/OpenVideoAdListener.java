/*
 * Reward callback for rewarded videos opened by GameJsBridge.openVideoAd: each result goes to the
 * bridge's onOpenVideoAdResponse, and a skip is handed to Response2.skip with this listener.
 */
package app.webbridge;

import app.reward2.Response2;
import app.reward2.RewardCallback;

public final class OpenVideoAdListener implements RewardCallback {
    public final GameJsBridge bridge;

    public OpenVideoAdListener(GameJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onResponse(boolean isSuccess, String errorMessage) {
        bridge.onOpenVideoAdResponse(isSuccess, errorMessage);
    }

    @Override
    public void onVideoSkip() {
        Response2.skip(this);
    }
}
