package app.adloader;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main thread, whatever thread creates it.
 */
public class LockedHandler extends Handler {

    public LockedHandler() {
        super(Looper.getMainLooper());
    }

    public boolean postDelayed2(Runnable task, long delayMillis) {
        return postDelayed(task, delayMillis);
    }

    /**
     * Cancels the task, or every pending task when it is null.
     */
    public void removeCallbacks2(Runnable task) {
        if (task == null) {
            removeCallbacksAndMessages(null);
        } else {
            removeCallbacks(task);
        }
    }
}
