package app.reward2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * A native feed callback that is also told of clicks on the ad.
 */
public interface AdStyleConfig extends QfqAdLoader.QfqFeedCallback {
    void onAdClicked();
}
