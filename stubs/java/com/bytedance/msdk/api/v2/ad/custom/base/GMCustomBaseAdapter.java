// Stand-in for the GroMore ad mediation SDK (not served by any registry): base of the custom adapters, which the SDK creates by class name and drives; their call* reports go to the waiting ad object.
package com.bytedance.msdk.api.v2.ad.custom.base;

import android.content.Context;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

import java.util.Map;

public abstract class GMCustomBaseAdapter {
    /** Stand-in internals: where the reports go. */
    public TTLoadBase.Sink sink;

    /** Stand-in internals: calls the adapter's load with the request as its slot type. */
    public abstract void start(Context context, GMAdSlotBase slot, GMCustomServiceConfig config) throws ReflectiveOperationException;

    /** Every network stands in the waterfall here (no bidding): 0. */
    public int getBiddingType() { return 0; }
    public GMAdConstant.AdIsReadyStatus isReadyStatus() { return GMAdConstant.AdIsReadyStatus.AD_IS_READY; }
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) { }
    public void onDestroy() { }

    public void callLoadSuccess() { emit(TTLoadBase.LOADED, null); }
    public void callLoadSuccess(double price) { emit(TTLoadBase.LOADED, price); }
    public void callLoadFail(GMCustomAdError error) { emit(TTLoadBase.FAILED, error); }
    /** The ad is reported cached together with its load. */
    public void callAdVideoCache() { }

    protected void emit(int event, Object arg) {
        if (sink != null) sink.on(event, arg);
    }
}
