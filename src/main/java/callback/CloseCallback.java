package callback;

import app.ads.callback.AdCallbacks;
import app.newcomer.NewcomerRewardDialog2;

/**
 * The close ad of the newcomer reward: when it is done, the reward page closes.
 */
public final class CloseCallback implements AdCallbacks.AdListener {
    private final NewcomerRewardDialog2 owner;

    public CloseCallback(NewcomerRewardDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean hasAd) {
        owner.dismiss(hasAd);
    }
}
