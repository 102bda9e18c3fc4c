package app.ads2;

import android.os.Handler;

/** Runs a task on a handler after a delay, again and again when asked to repeat. */
public class DelayedRunner {
    private final Handler handler;

    public DelayedRunner(Handler handler) {
        this.handler = handler;
    }

    public void schedule(Runnable task, long delayMs, boolean repeat) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                task.run();
                if (repeat) {
                    handler.postDelayed(this, delayMs);
                }
            }
        }, delayMs);
    }
}
