// Stand-in for the GroMore ad mediation SDK (not served by any registry): a custom network's native ad: its material, its overridable render/bind hooks, and its call* reports to the app's listener.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public abstract class GMCustomNativeAd extends GMCustomBaseNativeAd {
    /** Stand-in internals: where the reports go. */
    public TTLoadBase.Sink sink;
    private String title, description, actionText, iconUrl, source, imageUrl;
    private List<String> imageList;
    private int adImageMode, interactionType;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getActionText() { return actionText; }
    public void setActionText(String actionText) { this.actionText = actionText; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public List<String> getImageList() { return imageList; }
    public void setImageList(List<String> imageList) { this.imageList = imageList; }
    /** Image size and app info: nothing here reads them. */
    public void setImageWidth(int imageWidth) { }
    public void setImageHeight(int imageHeight) { }
    public void setNativeAdAppInfo(GMNativeAdAppInfo appInfo) { }
    public int getAdImageMode() { return adImageMode; }
    public void setAdImageMode(int adImageMode) { this.adImageMode = adImageMode; }
    public int getInteractionType() { return interactionType; }
    public void setInteractionType(int interactionType) { this.interactionType = interactionType; }

    public void render() { }
    public View getExpressView() { return null; }
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) { }
    public boolean hasDislike() { return false; }
    public GMAdConstant.AdIsReadyStatus isReadyStatus() { return GMAdConstant.AdIsReadyStatus.AD_IS_READY; }
    public void onDestroy() { }

    public void callNativeAdShow() { emit(TTLoadBase.SHOW, null); }
    public void callNativeAdClick() { emit(TTLoadBase.CLICK, null); }
    public void callNativeRenderSuccess(float width, float height) { emit(TTLoadBase.RENDERED, new float[]{width, height}); }
    public void callNativeRenderFail(View view, String message, int code) { emit(TTLoadBase.RENDER_FAIL, new Object[]{view, message, code}); }
    public void callNativeDislikeShow() { emit(TTLoadBase.DISLIKE_SHOW, null); }
    public void callNativeDislikeSelected(int position, String value) { emit(TTLoadBase.DISLIKE_SELECTED, new Object[]{position, value}); }
    public void callNativeDislikeCancel() { emit(TTLoadBase.DISLIKE_CANCEL, null); }
    /** The app sets no video listener, so video progress goes nowhere. */
    public void callNativeVideoStart() { }
    public void callNativeVideoPause() { }
    public void callNativeVideoResume() { }
    public void callNativeVideoCompleted() { }
    public void callNativeVideoError(GMCustomAdError error) { }

    private void emit(int event, Object arg) {
        if (sink != null) sink.on(event, arg);
    }
}
