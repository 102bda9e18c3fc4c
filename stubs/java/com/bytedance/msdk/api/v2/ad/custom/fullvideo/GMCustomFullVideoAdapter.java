// Stand-in for the GroMore ad mediation SDK (not served by any registry): base of a custom network's full-screen-video adapter.
package com.bytedance.msdk.api.v2.ad.custom.fullvideo;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public abstract class GMCustomFullVideoAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotFullVideo slot, GMCustomServiceConfig config);
    public abstract void showAd(Activity activity);

    @Override
    public void start(Context context, GMAdSlotBase slot, GMCustomServiceConfig config) throws ReflectiveOperationException {
        load(context, slot.as(GMAdSlotFullVideo.class), config);
    }

    public void callFullVideoAdShow() { emit(TTLoadBase.SHOW, null); }
    public void callFullVideoAdClick() { emit(TTLoadBase.CLICK, null); }
    public void callFullVideoComplete() { emit(TTLoadBase.COMPLETE, null); }
    public void callFullVideoError() { emit(TTLoadBase.VIDEO_ERROR, null); }
    public void callFullVideoAdClosed() { emit(TTLoadBase.CLOSE, null); }
}
