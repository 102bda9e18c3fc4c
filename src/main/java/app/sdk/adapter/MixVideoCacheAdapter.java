/*
 * Implements MixVideoService with no state, forwarding each call to an AdCacheUtil show method
 * with the activity and the id it receives.
 */
package app.sdk.adapter;

import android.app.Activity;

import app.coin.MixVideoServiceUtil;
import app.coin.MixVideoService;

import app.core.AdCacheUtil;

public class MixVideoCacheAdapter implements MixVideoService {
    @Override
    public String getName() {
        // The name is derived from this instance by MixVideoServiceUtil.getClassName.
        return MixVideoServiceUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void cacheMixVideo(Activity activity, String linkUrl, String coverId) {
        // linkUrl goes to pauseMixVideo and coverId to resumeMixVideo, so this runs showVideoAd
        // and then showFullScreen, in that order.
        pauseMixVideo(activity, linkUrl);
        resumeMixVideo(activity, coverId);
    }

    @Override
    public void pauseMixVideo(Activity activity, String coverId) {
        AdCacheUtil.showVideoAd(activity, coverId);
    }

    @Override
    public void resumeMixVideo(Activity activity, String coverId) {
        AdCacheUtil.showFullScreen(activity, coverId);
    }

    @Override
    public void playMixVideo(Activity activity, String coverId) {
        AdCacheUtil.showNativeFeedAd(activity, coverId);
    }

    @Override
    public void stopMixVideo(Activity activity, String coverId) {
        AdCacheUtil.showInteractionAd(activity, coverId);
    }

    @Override
    public void releaseMixVideo(Activity activity, String coverId) {
        AdCacheUtil.showFeedAd(activity, coverId);
    }

    @Override
    public void showMixVideo(Activity activity, String coverId) {
        AdCacheUtil.showSplashAd(activity, coverId);
    }
}
