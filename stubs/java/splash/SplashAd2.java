// Stand-in for the vivo ad SDK (not served by any registry; the code names it under these packages): a splash ad; without a slot id it fails, else it hands its view over, shows, and its time runs out. Tapping the view is a click.
package splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import adcore.AdErrorInfo;
import adcore.AdLoader;

public class SplashAd2 {
    private final Activity activity;
    private final SplashAdListener listener;
    private final AdLoader loader;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean released;

    public SplashAd2(Activity activity, SplashAdListener listener, AdLoader loader) {
        this.activity = activity;
        this.listener = listener;
        this.loader = loader;
    }

    public void show() {
        main.post(() -> {
            if (released) return;
            if (loader == null || loader.getPosId() == null || loader.getPosId().isEmpty()) {
                listener.onError(new AdErrorInfo(40218, "no position id"));
                return;
            }
            View view = new View(activity);
            view.setOnClickListener(v -> listener.onAdClick());
            listener.onAdLoaded(view);
            listener.onAdShow();
            main.postDelayed(() -> {
                if (!released) listener.onAdTimeOver();
            }, 5000);
        });
    }

    public int getPrice() {
        return 0;
    }

    public void release() {
        released = true;
    }
}
