// Stand-in for the GDT (Tencent Ads) SDK (not served by any registry): one express ad view; render fills it with a plain view and reports render success, exposure, click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public int getECPM() {
        return 100;
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }

    public void destroy() {
        removeAllViews();
    }

    public void render() {
        View ad = new View(getContext());
        ad.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(ad, -1, -1);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onRenderSuccess(this));
        main.post(() -> listener.onADExposure(this));
        main.post(() -> listener.onADClicked(this));
    }
}
