// Stand-in for the GDT (Tencent Ads) SDK (not served by any registry): loadAD / loadFullScreenAD answer on the main looper (an empty slot id fails); show / showFullScreenAD play a full life: opened, exposure, video, click, closed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * Unlike the GDT SDK, which fetches an ad from its server and waits for the user, this stub posts
 * a click and a close right after show. getECPM always gives 100, and the win, loss and
 * verification calls do nothing.
 */
public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean valid;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(posId)) {
            main.post(() -> listener.onNoAD(new AdError(4001, "pos id is empty")));
            return;
        }
        main.post(() -> {
            valid = true;
            listener.onADReceive();
        });
        main.post(listener::onVideoCached);
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return 100;
    }

    public void sendWinNotification(Map<String, Object> map) {
    }

    public void sendLossNotification(Map<String, Object> map) {
    }

    public void show(Activity activity) {
        if (!valid) return;
        valid = false;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onRenderSuccess);
        main.post(listener::onADOpened);
        main.post(listener::onADExposure);
        if (mediaListener != null) {
            main.post(mediaListener::onVideoStart);
            main.post(mediaListener::onVideoComplete);
        }
        main.post(listener::onADClicked);
        main.post(listener::onADClosed);
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void destroy() {
        valid = false;
    }
}
