package app.adloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands a result string from the page that produces it (an ad page, a JS bridge) to the page that
 * waits for it, matched by key. A result dispatched while nobody waits on its key is kept and
 * delivered when a callback registers for that key.
 */
public class CallbackDispatcher {
    private static final CallbackDispatcher INSTANCE = new CallbackDispatcher();
    private final Map<String, ResultCallback> callbacks = new ConcurrentHashMap<>();
    private final Map<String, String> pending = new ConcurrentHashMap<>();

    public static CallbackDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces any callback of the key, and delivers at once a result kept for it.
     */
    public void register(String key, ResultCallback callback) {
        if (key == null || callback == null) {
            return;
        }
        callbacks.put(key, callback);
        String result = pending.remove(key);
        if (result != null) {
            callback.onResult(result);
        }
    }

    public void unregister(String key) {
        if (key != null) {
            callbacks.remove(key);
        }
    }

    public void dispatch(String key, String result) {
        if (key == null) {
            return;
        }
        ResultCallback callback = callbacks.get(key);
        if (callback != null) {
            callback.onResult(result);
        } else if (result != null) {
            pending.put(key, result);
        }
    }

    /**
     * Sets the result kept for the key without delivering it; null drops it.
     */
    public void updateLater(String key, String result) {
        if (key == null) {
            return;
        }
        if (result == null) {
            pending.remove(key);
        } else {
            pending.put(key, result);
        }
    }

    public interface ResultCallback {
        void onResult(String result);
    }
}
