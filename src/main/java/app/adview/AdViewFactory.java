/*
 * Builds an ad view for one ad item, choosing its class from the item's material type and handing
 * it the ad data and auto-click settings before returning it.
 */
package app.adview;

import android.content.Context;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.view.q.b;
import com.vivo.mobilead.unified.base.view.q.c;
import com.vivo.mobilead.unified.base.view.q.g;
import com.vivo.mobilead.unified.base.view.q.h;

public class AdViewFactory {
    public static b createView(Context context, ADItemData data, BackUrlInfo backUrlInfo, String subAppName,
                               int autoClickCount, int autoClickAreaType) {

        // Null data yields null rather than a view, so callers must check the result.
        if (data == null) {
            return null;
        }
        int materialType = data.getMaterialType();
        b adView ;
        // picks the view class by material type
        switch (materialType) {
            case 45:
                adView = new g(context);
                break;
            case 44:
                adView = new c(context);
                break;
            // Any material type other than 45 or 44 gets h.
            default:
                adView = new h(context);
        }
        adView.उ(data, backUrlInfo, subAppName, autoClickCount, autoClickAreaType);
        return adView;
    }
}
