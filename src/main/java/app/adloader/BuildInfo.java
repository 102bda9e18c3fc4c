package app.adloader;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/** Start-up order of the ad SDK: its steps run on the main thread once the caller's turn ends. */
public final class BuildInfo {
    private BuildInfo() {
    }

    public static void runWhenReady(Application application, Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
