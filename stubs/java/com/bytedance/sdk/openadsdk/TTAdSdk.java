// Stand-in for the csj ad network SDK (not served by any registry): init answers success; the ad manager exists once init ran.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile TTAdManager manager;

    public interface InitCallback {
        void success();
        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (manager == null) manager = new TTAdManager();
        if (callback != null) MAIN.post(callback::success);
    }

    public static TTAdManager getAdManager() {
        return manager;
    }

    /** Posts the steps to the main looper, in order. */
    static void post(Runnable... steps) {
        for (Runnable r : steps) MAIN.post(r);
    }
}
