// Stand-in for the GDT (Tencent Ads) SDK (not served by any registry): one loaded self-rendered native ad; bound to the app's views, it reports its exposure once they are on screen and a click on any of its click views.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Map;

public class NativeUnifiedADData {
    private NativeADEventListener listener;

    NativeUnifiedADData() {
    }

    public int getECPM() {
        return 100;
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(Context context, ViewGroup container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        for (View v : clickViews) {
            if (v != null) v.setOnClickListener(x -> {
                if (listener != null) listener.onADClicked();
            });
        }
        Runnable exposed = () -> {
            if (listener != null) listener.onADExposed();
        };
        if (container.isAttachedToWindow()) container.post(exposed);
        else container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                exposed.run();
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }

    public interface NativeADEventListener {
        void onADExposed();

        void onADClicked();
    }
}
