package nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

/**
 * A GDT self-rendered ad as a mediation native ad (one large image): when the app binds its
 * views, the GDT ad is bound to them, and its exposure and clicks are reported on.
 */
public class GdtUnifiedNativeAd extends GMCustomNativeAd {
    private final Context context;
    private final NativeUnifiedADData adData;

    public GdtUnifiedNativeAd(Context context, NativeUnifiedADData adData, GMAdSlotNative slot) {
        this.context = context;
        this.adData = adData;
        setAdImageMode(3);
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           GMViewBinder viewBinder) {
        super.registerViewForInteraction(container, clickViews, creativeViews, viewBinder);
        adData.setNativeAdEventListener(new NativeUnifiedADData.NativeADEventListener() {
            @Override
            public void onADExposed() {
                callNativeAdShow();
            }

            @Override
            public void onADClicked() {
                callNativeAdClick();
            }
        });
        adData.bindAdToView(context, container, null, clickViews);
    }
}
