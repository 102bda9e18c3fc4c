/*
 * Routes named calls to AdConfigStore. dispatch compares the function name against a chain of
 * names produced by StringDecoder.decode, reads string arguments from the JSON params with
 * optString, and then either performs an action on the held Activity or returns a string through
 * Callback2. The Activity is held only weakly, so once it has been collected every dispatch
 * throws. A name that matches no branch is ignored, and no callback is made for it.
 */
package ads.support;


import codec.StringDecoder;
import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.util.AdConfigStore;
import app.util.StringUtils2;
public class JsBridge {

    public interface Callback2 {
        void callback(String value);
    }

    public interface ResultCallback {
        void success();

        void fail();
    }

    /**
     * Weak so the bridge never keeps the Activity from being garbage-collected; it is checked at
     * the start of each dispatch.
     */
    private WeakReference<Activity> activityRef;

    public JsBridge(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Throws IllegalArgumentException when func is empty or the Activity is gone. The first
     * matching name wins. params must be non-null for the branches that read it, and jsCallback
     * must be non-null for the four branches that return a value. The branches for links, stored
     * values and dialogs call back nothing.
     */
    public void dispatch(String func, JSONObject params, Callback2 jsCallback) {
        if (StringUtils2.isEmpty(func)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (func.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The Activity is read from the reference again here rather than from the check above.
            AdConfigStore.openLink(activityRef.get(), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else if (func.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            jsCallback.callback(AdConfigStore.loadValue(activityRef.get(), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        } else if (func.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            jsCallback.callback(AdConfigStore.loadStringValue(params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        } else if (func.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            jsCallback.callback(AdConfigStore.getSnapshot());
        } else if (func.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            jsCallback.callback(AdConfigStore.getSessionId());
        } else if (func.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdConfigStore.storeKeyValue(params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else if (func.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdConfigStore.showDialog(activityRef.get(), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Returns the same constant for every seed.
     */
    public static double weight(long seed) {
        return 0.3621962487394019;
    }
}
