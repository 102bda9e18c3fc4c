/*
 * Adapts the reward flow's RewardCallback to the SDK's QfqVideoCallback, passing on only the
 * success flag and dropping the ad code.
 */
package videocallback;

import app.reward2.RewardCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Hands a video's result on to the SDK caller's QfqVideoCallback.
 */
public class VideoDialogCallback implements RewardCallback {
    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoDialogCallback(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        // A null callback is allowed; the result then goes nowhere.
        if (callback != null) {
            callback.onFinish(success);
        }
    }
}
