package app.coin;

import android.app.Activity;

public interface MixVideoService extends Service2 {

    /**
     * Each call names its target by mixId along with the hosting Activity.
     */
    void cacheMixVideo(Activity activity, String mixId, String extra);

    /**
     * Must return MixVideoService's full class name, or getMixVideoService will not find this
     * service.
     */
    @Override
    default String getName() {
        return MixVideoServiceUtil.getClassName(this);
    }

    void showMixVideo(Activity activity, String mixId);

    /**
     * 播放混剪视频
     * @param activity 当前 Activity
     * @param mixId    混剪视频 ID
     */
    void playMixVideo(Activity activity, String mixId);

    /**
     * 暂停混剪视频
     * @param activity 当前 Activity
     * @param mixId    混剪视频 ID
     */
    void pauseMixVideo(Activity activity, String mixId);

    /**
     * 停止混剪视频
     * @param activity 当前 Activity
     * @param mixId    混剪视频 ID
     */
    void stopMixVideo(Activity activity, String mixId);

    /**
     * 继续混剪视频
     * @param activity 当前 Activity
     * @param mixId    混剪视频 ID
     */
    void resumeMixVideo(Activity activity, String mixId);

    /**
     * 释放指定混剪视频的资源
     * @param activity 当前 Activity
     * @param mixId    混剪视频 ID
     */
    void releaseMixVideo(Activity activity, String mixId);

    // The names the check-in, feed and track callers use: each shows one kind of cached ad.
    default void openFeed(Activity activity, String code) {
        releaseMixVideo(activity, code);
    }

    default void showFeed(Activity activity, String code) {
        releaseMixVideo(activity, code);
    }

    default void openNewFeed(Activity activity, String code) {
        releaseMixVideo(activity, code);
    }

    default void reportClick(Activity activity, String code) {
        releaseMixVideo(activity, code);
    }

    default void openNativeFeed(Activity activity, String code) {
        playMixVideo(activity, code);
    }

    default void showNativeFeed(Activity activity, String code) {
        playMixVideo(activity, code);
    }

    default void showFullscreen(Activity activity, String code) {
        resumeMixVideo(activity, code);
    }

    default void openFullscreenFeed(Activity activity, String code) {
        resumeMixVideo(activity, code);
    }

    default void reportFullscreen(Activity activity, String code) {
        resumeMixVideo(activity, code);
    }

    default void showReward(Activity activity, String code) {
        pauseMixVideo(activity, code);
    }

    default void reportReward(Activity activity, String code) {
        pauseMixVideo(activity, code);
    }

    default void openFeedPage(Activity activity, String code) {
        pauseMixVideo(activity, code);
    }

    default void showWindow(Activity activity, String code) {
        stopMixVideo(activity, code);
    }
}
