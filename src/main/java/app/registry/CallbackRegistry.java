/*
 * Maps string ids to ResultCallbacks in a static map shared by the whole process. register keeps
 * the first callback for an id. complete delivers a result once and then removes the entry, so the
 * id can be registered again.
 */
package app.registry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.reward2.ResultCallback;

public class CallbackRegistry {

    private static Map<String, ResultCallback> callbacks = new HashMap<>();

    public static void register(String uuid, ResultCallback callback) {
        if (!TextUtils.isEmpty(uuid) && callback != null) {
            // Duplicate ids are ignored: the first callback stays until it is completed.
            if (!callbacks.containsKey(uuid)) {
                callbacks.put(uuid, callback);
            }
        }
    }

    public static void complete(String uuid, String result) {
        if (TextUtils.isEmpty(uuid)) return;
        if (callbacks.containsKey(uuid)) {
            // onResult runs before removal, so if it throws, the entry stays registered.
            callbacks.get(uuid).onResult(result);
            callbacks.remove(uuid);
        }
    }
}
