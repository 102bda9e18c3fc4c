// Stand-in for the GDT (Tencent Ads) SDK (not served by any registry): loadAD answers on the main looper (an empty slot id fails); showAD plays a full life: show, expose, click, reward, complete, close.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the GDT SDK, showAD here posts a click and a reward at once, with no user action and an
 * empty reward map. getECPM always gives 100, and the verification options are ignored.
 */
public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean valid;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        Handler main = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(posId)) {
            main.post(() -> listener.onError(new AdError(4001, "pos id is empty")));
            return;
        }
        main.post(() -> {
            valid = true;
            listener.onADLoad();
        });
        main.post(listener::onVideoCached);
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

    public void showAD(Activity activity) {
        if (!valid) return;
        valid = false;
        Map<String, Object> reward = new HashMap<>();
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onADShow);
        main.post(listener::onADExpose);
        main.post(listener::onADClick);
        main.post(() -> listener.onReward(reward));
        main.post(listener::onVideoComplete);
        main.post(listener::onADClose);
    }
}
