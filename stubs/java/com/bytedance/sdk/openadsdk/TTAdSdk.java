// Stand-in for the csj ad network SDK (not served by any registry): init answers success; the ad manager exists once init ran.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.function.Consumer;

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

    /** A plain ad view: tapped, it is clicked; once on screen, shown. */
    static View plainView(Context context, Consumer<View> clicked, Consumer<View> shown) {
        View view = new View(context);
        view.setOnClickListener(clicked::accept);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.accept(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }
}
