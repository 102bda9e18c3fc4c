/*
 * Gives page JavaScript the phone information from QfqSystemManager as JSON and forwards battery
 * payloads from the page to a BridgeCallback. Repeated payloads are filtered by remembering the
 * last one handled, which is updated only inside the task posted through invokeWithActivity. Both
 * paths first consider whether the hosting fragment or activity is still alive.
 */
package app.webbridge2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import ads.web.bridge.AdWebFragment;
import app.web.WebActivity;

import qlib.core.system.QfqSystemManager;

import jsbridge.BaseJsBridge;

import webcallback.BridgeCallback;

import app.helper.JsonUtil;

public class PhoneInfoJsBridge extends BaseJsBridge {

    private final String tag = PhoneInfoJsBridge.class.getSimpleName();
    /**
     * Last payload handled on the UI thread; a new call with the same text is ignored.
     */
    private String lastBatteryPayload;
    private BridgeCallback batteryListener;

    public PhoneInfoJsBridge(WebActivity activity, BridgeCallback callback) {
        super(activity);
        batteryListener = callback;
    }

    public PhoneInfoJsBridge(AdWebFragment fragment, BridgeCallback callback) {
        super(fragment.getActivity(), fragment);
        batteryListener = callback;
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        // Returns null rather than JSON when the host is gone, so the page has to allow a null
        // result.
        if (isActivityUnavailable()) {
            return null;
        }
        return JsonUtil.toJson(QfqSystemManager.getInstance().getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(String payload) {
        String message = "registerBatteryCallback:[" + payload + "]";
        // Empty or null payloads, and a repeat of the last handled payload, are ignored.
        if (!TextUtils.isEmpty(payload) && !payload.equals(lastBatteryPayload)) {
            invokeWithActivity(activity -> onBatteryChanged(payload, activity));
        }
    }

    private void onBatteryChanged(String payload, Activity activity) {
        // Recorded before notifying, and even with no listener set, so a later identical payload
        // is still filtered.
        lastBatteryPayload = payload;
        if (batteryListener != null) {
            batteryListener.onPayload(lastBatteryPayload);
        }
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }

        return activityRef.get().getApplicationContext();
    }

    public boolean isActivityUnavailable() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }

        return (activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed());
    }

}
