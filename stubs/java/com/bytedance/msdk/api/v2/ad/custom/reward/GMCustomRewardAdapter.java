// Stand-in for the GroMore ad mediation SDK (not served by any registry): base of a custom network's rewarded-video adapter.
package com.bytedance.msdk.api.v2.ad.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public abstract class GMCustomRewardAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotRewardVideo slot, GMCustomServiceConfig config);
    public abstract void showAd(Activity activity);

    @Override
    public void start(Context context, GMAdSlotBase slot, GMCustomServiceConfig config) throws ReflectiveOperationException {
        load(context, slot.as(GMAdSlotRewardVideo.class), config);
    }

    public void callRewardedAdShow() { emit(TTLoadBase.SHOW, null); }
    public void callRewardClick() { emit(TTLoadBase.CLICK, null); }
    public void callRewardVideoComplete() { emit(TTLoadBase.COMPLETE, null); }
    public void callRewardSkippedVideo() { emit(TTLoadBase.SKIP, null); }
    public void callRewardVerify(RewardItem item) { emit(TTLoadBase.REWARD, item); }
    public void callRewardVideoError() { emit(TTLoadBase.VIDEO_ERROR, null); }
    public void callRewardedAdClosed() { emit(TTLoadBase.CLOSE, null); }
}
