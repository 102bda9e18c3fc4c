// Stand-in for the GDT (Tencent Ads) SDK (not served by any registry): fetchAdOnly answers on the main looper (an empty slot id fails), valid for 30 minutes; showAd puts a plain view in the container and reports present, exposure, click, dismiss.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * Unlike the GDT SDK, this stub ignores fetchDelay and never calls onADTick. The grey view is
 * dismissed right after the posted click, with no countdown or skip. getECPM always gives 100, and
 * the win and loss calls do nothing.
 */
public class SplashAD {
    private final String posId;
    private final SplashADListener listener;
    private long expireAt;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void fetchAdOnly() {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(posId)) {
            main.post(() -> listener.onNoAD(new AdError(4001, "pos id is empty")));
            return;
        }
        main.post(() -> {
            expireAt = SystemClock.elapsedRealtime() + 30 * 60 * 1000L;
            listener.onADLoaded(expireAt);
        });
    }

    public boolean isValid() {
        return SystemClock.elapsedRealtime() < expireAt;
    }

    public int getECPM() {
        return 100;
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }

    public void showAd(ViewGroup container) {
        if (!isValid() || container == null) return;
        expireAt = 0;
        View ad = new View(container.getContext());
        ad.setBackgroundColor(Color.LTGRAY);
        container.addView(ad, -1, -1);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onADPresent);
        main.post(listener::onADExposure);
        main.post(listener::onADClicked);
        main.post(() -> {
            container.removeView(ad);
            listener.onADDismissed();
        });
    }
}
