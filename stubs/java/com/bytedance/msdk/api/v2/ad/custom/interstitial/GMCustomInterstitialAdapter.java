// Stand-in for the GroMore ad mediation SDK (not served by any registry): base of a custom network's interstitial adapter (it serves interstitial-full requests).
package com.bytedance.msdk.api.v2.ad.custom.interstitial;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public abstract class GMCustomInterstitialAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotInterstitial slot, GMCustomServiceConfig config);
    public abstract void showAd(Activity activity);

    @Override
    public void start(Context context, GMAdSlotBase slot, GMCustomServiceConfig config) throws ReflectiveOperationException {
        load(context, slot.as(GMAdSlotInterstitial.class), config);
    }

    public void callInterstitialShow() { emit(TTLoadBase.SHOW, null); }
    public void callInterstitialAdClick() { emit(TTLoadBase.CLICK, null); }
    public void callInterstitialAdOpened() { emit(TTLoadBase.OPENED, null); }
    public void callInterstitialAdLeftApplication() { emit(TTLoadBase.LEFT_APP, null); }
    public void callInterstitialClosed() { emit(TTLoadBase.CLOSE, null); }
}
