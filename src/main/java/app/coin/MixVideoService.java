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
    String getName();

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
}
