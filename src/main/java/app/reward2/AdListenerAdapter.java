/*
 * Reduces rewarded-video callbacks to a few outcomes that subclasses can override. onRewardVerify
 * sets a flag, and onAdClose reads it to pick between onVideoComplete and onError. Load failures
 * also go to onError, and four-argument errors go to onVideoError. Every other callback is empty
 * except the logging ones.
 */
package app.reward2;

import android.util.Log;

import java.util.Locale;

import app.ads.RewardedAd.RewardVideoListener;

/**
 * 广告结果监听
 */
public abstract class AdListenerAdapter implements RewardVideoListener {

    private static final String TAG = "QfqAdListener";
    /**
     * Set by onRewardVerify and read by onAdClose. The verify callback must arrive before the
     * close callback for a close to count as complete.
     */
    private boolean rewarded;

    public void onAdClicked(String from) {

    }

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onRewardVerify() {
        rewarded = true;
    }

    /**
     * The video closed: it completes once its reward was verified; closed before that, it failed.
     */
    @Override
    public void onAdClose(String adId) {
        // If the ad closes with no prior onRewardVerify, for example when the user leaves early,
        // the close is reported as an error.
        if (rewarded) {
            onVideoComplete(adId);
        } else {
            // Code 0 marks an early close, and the ad id takes the place of the message.
            onError(0, adId);
        }
    }

    public void onVideoComplete(String adId) {
    }

    @Override
    public void onAdFail(int code, String message) {
        // Load failures go to the same onError as early closes, so an override of onError sees
        // both.
        onError(code, message);
    }

    public void onError(int code, String message) {
        Log.e(TAG, "onError:[code=" + code + ",msg=" + message + "]");
    }

    /**
     * 监听安装广告包成功
     */
    @Override
    public void onInstalled() {

    }

    /**
     * 下载完成
     */
    @Override
    public void onDownloadFinished() {

    }

    @Override
    public void onAdVideoBarClick() {

    }

    /**
     * 跳过视频
     */
    @Override
    public void onSkippedVideo() {

    }

    /**
     * 下载失败
     * @param reason 错误码
     * @param channel 错误描述
     */
    public void onDownloadFailed(int reason, String channel) {
        Log.e(TAG, "onDownloadFailed:[code=" + reason + ",msg=" + channel + "]");
    }

    /**
     * 广告错误
     * @param errType 错误类型
     * @param errMsg 描述
     * @param source 出错渠道
     * @param retry 备用渠道
     */
    @Override
    public void onError(int errType, String errMsg, String source, String retry) {
        // Forwards to onVideoError, which subclasses can override; by default it only logs.
        onVideoError(errType, errMsg, source, retry);
    }

    public void onVideoError(int errType, String errMsg, String source, String retry) {
        // The default locale controls how the %d error type is formatted.
        String logInfo = String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", errType, errMsg, source, retry);
        Log.e(TAG, logInfo);
    }
}
