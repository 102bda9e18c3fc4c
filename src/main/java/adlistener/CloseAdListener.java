package adlistener;

import app.ads.callback.AdCallbacks;

/**
 * The close ad of a reward dialog: when the video is done, the owner is told.
 */
public final class CloseAdListener implements AdCallbacks.VideoAdListener {
    public interface Owner {
        void onAdClose(boolean success, String message);
    }

    private final Owner owner;

    public CloseAdListener(Owner owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean hasAd, String errorMsg) {
        owner.onAdClose(hasAd, errorMsg);
    }
}
