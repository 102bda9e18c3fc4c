// Stand-in for the vivo ad SDK (not served by any registry; the code names it under these packages): SDK init; a media id is needed, then init succeeds.
package app.vivo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.model.VAdConfig;

import adcore.AdErrorInfo;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Application application, VAdConfig config, VivoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null || application == null) listener.onAdError(new AdErrorInfo(402, "no media id"));
            else listener.onAdSuccess();
        });
    }
}
