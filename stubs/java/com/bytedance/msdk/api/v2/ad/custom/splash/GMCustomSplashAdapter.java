// Stand-in for the GroMore ad mediation SDK (not served by any registry): base of a custom network's splash adapter.
package com.bytedance.msdk.api.v2.ad.custom.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public abstract class GMCustomSplashAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotSplash slot, GMCustomServiceConfig config);
    public abstract void showAd(ViewGroup container);

    @Override
    public void start(Context context, GMAdSlotBase slot, GMCustomServiceConfig config) throws ReflectiveOperationException {
        load(context, slot.as(GMAdSlotSplash.class), config);
    }

    public void callSplashAdShow() { emit(TTLoadBase.SHOW, null); }
    public void callSplashAdClicked() { emit(TTLoadBase.CLICK, null); }
    public void callSplashAdDismiss() { emit(TTLoadBase.CLOSE, null); }
}
