// Stand-in for the GroMore ad mediation SDK (not served by any registry): a rewarded video; the serving adapter shows it, or the built-in network reports shown, completed, rewarded (the request's reward) and closed.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

public class GMRewardAd extends TTLoadBase {
    private GMAdSlotRewardVideo slot;
    private GMRewardedAdLoadCallback callback;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        this.callback = callback;
        load(slot, REWARD_VIDEO);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) { this.listener = listener; }

    public void showRewardAd(Activity activity) {
        if (adapter != null) ((GMCustomRewardAdapter) adapter).showAd(activity);
        else play(SHOW, COMPLETE, REWARD, CLOSE);
    }

    @Override
    protected void deliver(int event, Object arg) {
        if (event == LOADED) {
            if (callback != null) {
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
            return;
        }
        if (event == FAILED) {
            if (callback != null) callback.onRewardVideoLoadFail((AdError) arg);
            return;
        }
        if (listener == null) return;
        switch (event) {
            case SHOW: listener.onRewardedAdShow(); break;
            case CLICK: listener.onRewardClick(); break;
            case COMPLETE: listener.onVideoComplete(); break;
            case SKIP: listener.onSkippedVideo(); break;
            case VIDEO_ERROR: listener.onVideoError(); break;
            // When no reward item comes with the event, this stub makes one from the request's
            // reward name and amount and always marks it verified; the real SDK passes on the ad
            // network's own verification result.
            case REWARD: listener.onRewardVerify(arg != null ? (RewardItem) arg : slotReward()); break;
            case CLOSE: listener.onRewardedAdClosed(); break;
        }
    }

    private RewardItem slotReward() {
        return new RewardItem() {
            @Override public boolean rewardVerify() { return true; }
            @Override public float getAmount() { return slot.getRewardAmount(); }
            @Override public String getRewardName() { return slot.getRewardName(); }
            @Override public Map<String, Object> getCustomData() { return slot.getCustomData() == null ? null : new HashMap<>(slot.getCustomData()); }
        };
    }
}
