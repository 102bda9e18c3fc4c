// Stand-in for the vivo ad SDK (not served by any registry; the code names it under these packages): a reward video; without a slot id the load fails, else it is ready, and showing it plays it to the reward and closes.
package ads.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adcore.AdErrorInfo;
import adcore.AdLoader;

public class RewardVideoAd {
    private final AdLoader loader;
    private final RewardVideoAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    public RewardVideoAd(Activity activity, AdLoader loader, RewardVideoAdListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    public void load() {
        main.post(() -> {
            if (loader == null || loader.getPosId() == null || loader.getPosId().isEmpty()) {
                listener.onAdFailed(new AdErrorInfo(40218, "no position id"));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        main.post(() -> {
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }

    public int getPrice() {
        return 0;
    }
}
