// Stand-in for the GroMore ad mediation SDK (not served by any registry): one loaded native ad; it shows the custom ad's material and passes the custom ad's reports to the app's listener.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.List;

public class GMNativeAd {
    private final GMCustomNativeAd ad;
    private final boolean express;
    private final GMAdEcpmInfo ecpm;
    private GMNativeAdListener listener;
    private GMDislikeCallback dislike;

    GMNativeAd(GMCustomNativeAd ad, boolean express, GMAdEcpmInfo ecpm) {
        this.ad = ad;
        this.express = express;
        this.ecpm = ecpm;
        ad.sink = (event, arg) -> TTLoadBase.MAIN.post(() -> deliver(event, arg));
    }

    public void setNativeAdListener(GMNativeAdListener listener) { this.listener = listener; }
    public boolean isExpressAd() { return express; }
    public void render() { ad.render(); }
    public View getExpressView() { return ad.getExpressView(); }
    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        ad.registerViewForInteraction(container, clickViews, creativeViews, binder);
    }
    public boolean hasDislike() { return ad.hasDislike(); }
    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) { dislike = callback; }

    public GMAdDislike getDislikeDialog(Activity activity) {
        // No dialog opens here: showDislikeDialog only reports the dialog as shown to the stored
        // dislike callback, and the activity passed in is ignored, while the GroMore SDK displays
        // a dislike dialog for the user to pick a reason.
        return new GMAdDislike() {
            @Override
            public void showDislikeDialog() { ad.callNativeDislikeShow(); }

            @Override
            public void setDislikeCallback(GMDislikeCallback callback) { dislike = callback; }
        };
    }

    public GMAdEcpmInfo getShowEcpm() { return ecpm; }
    public GMAdEcpmInfo getBestEcpm() { return ecpm; }

    public String getTitle() { return ad.getTitle(); }
    public String getDescription() { return ad.getDescription(); }
    public String getSource() { return ad.getSource(); }
    public String getActionText() { return ad.getActionText(); }
    public String getIconUrl() { return ad.getIconUrl(); }
    public String getImageUrl() { return ad.getImageUrl(); }
    public List<String> getImageList() { return ad.getImageList(); }
    public int getAdImageMode() { return ad.getAdImageMode(); }
    public int getInteractionType() { return ad.getInteractionType(); }

    private void deliver(int event, Object arg) {
        if (event >= TTLoadBase.DISLIKE_SHOW) {
            if (dislike == null) return;
            if (event == TTLoadBase.DISLIKE_SHOW) dislike.onShow();
            else if (event == TTLoadBase.DISLIKE_CANCEL) dislike.onCancel();
            else dislike.onSelected((Integer) ((Object[]) arg)[0], (String) ((Object[]) arg)[1]);
            return;
        }
        if (listener == null) return;
        if (event == TTLoadBase.SHOW) listener.onAdShow();
        else if (event == TTLoadBase.CLICK) listener.onAdClick();
        else if (listener instanceof GMNativeExpressAdListener) {
            GMNativeExpressAdListener l = (GMNativeExpressAdListener) listener;
            if (event == TTLoadBase.RENDERED) l.onRenderSuccess(((float[]) arg)[0], ((float[]) arg)[1]);
            else if (event == TTLoadBase.RENDER_FAIL) {
                Object[] a = (Object[]) arg;
                l.onRenderFail((View) a[0], (String) a[1], (Integer) a[2]);
            }
        }
    }
}
