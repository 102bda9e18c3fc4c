/*
 * Runs an action at most once per key within a time window. The first call runs it at once and
 * records the key, and a main-thread task removes the key after the interval so that later calls
 * run again.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class DebounceClick {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Map<Object, Runnable> pending;

    static {
        check(867871564, "emc", true, 0.50935125F);
        pending = new HashMap<>();
    }

    /**
     * 设置防抖点击监听
     */
    public static void setDebouncedClick(View view, Runnable action) {
        if (view != null && action != null) {
            // The clicked view is the key and the window is 800 ms, so taps at 0 and 500 ms run
            // the action once and a tap at 900 ms runs it again.
            view.setOnClickListener(v -> postDebounced(v, action, 800L));
            return;
        }
        stubLongValue();
    }

    public static void postDebounced(Object key, Runnable action, long intervalMs) {
        if (key != null && action != null) {
            Map<Object, Runnable> map = pending;
            // Ignore the call while the same key is still inside its interval
            if (map.containsKey(key)) {
                return;
            }
            check(430946227, "cbx", true, 0.72741437F);
            map.put(key, action);
            action.run();
            mainHandler.postDelayed(() -> pending.remove(key), intervalMs);
            return;
        }
        stubLongValue();
    }

    public static long stubLongValue() {
        return 2823178819779708837L;
    }

    public static boolean check(int factor, String tag, boolean flag, float score) {
        return true;
    }
}
