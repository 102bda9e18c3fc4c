// Stand-in for the GroMore ad mediation SDK (not served by any registry): base of a custom network's native adapter; it loads template-rendered (express) ads when the request's image height is 0.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

public abstract class GMCustomNativeAdapter extends GMCustomBaseAdapter {
    private boolean express;

    public abstract void load(Context context, GMAdSlotNative slot, GMCustomServiceConfig config);

    @Override
    public void start(Context context, GMAdSlotBase slot, GMCustomServiceConfig config) throws ReflectiveOperationException {
        express = slot.getHeight() == 0;
        load(context, slot.as(GMAdSlotNative.class), config);
    }

    public boolean isNativeAd() { return !express; }
    public boolean isExpressRender() { return express; }

    public void callLoadSuccess(List<? extends GMCustomBaseNativeAd> ads) { emit(TTLoadBase.LOADED, ads); }
}
