package nativead;

import android.view.View;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * A GDT express (template-rendered) ad as a mediation native ad: its view is the ad, rendered by
 * GDT; the render, exposure and click reports come through QfqGdtCustomerNative's listener.
 */
public class GdtExpressNativeAd extends GMCustomNativeAd {
    private final NativeExpressADView expressView;

    public GdtExpressNativeAd(NativeExpressADView expressView, GMAdSlotNative slot) {
        this.expressView = expressView;
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public void render() {
        expressView.render();
    }

    @Override
    public void onDestroy() {
        expressView.destroy();
    }
}
