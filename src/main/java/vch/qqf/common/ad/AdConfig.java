/*
 * Mutable settings object for one ad request, holding the activity, ad codes, size, container,
 * video flags, backup channels and reward dialog texts. Setters return this for chaining, and
 * several of them set linked fields together: setBackupAdInfo turns autoBackup off,
 * setMixVideoAdCode turns mix video on and fills both codes, the pop style setters choose
 * dialogType 1 or 2, and setMobadInfo supplies a default channel. getAdType works out a video type
 * when none was set explicitly.
 */
package vch.qqf.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class AdConfig {
    /**
     * The value -1 means unset, in which case getAdType derives the type from loadFullScreenVideo.
     */
    private int adType = -1;
    private Activity activity;
    private String adCode;
    private int adWidth, adHeight;
    private ViewGroup container;
    /**
     * autoCache and autoBackup both start true; setBackupAdInfo clears autoBackup.
     */
    private boolean autoCache = true;
    private boolean autoBackup = true;
    private boolean removeIfClick;
    private boolean removeIfDislikeClose;
    private int interactionType = 2;
    private String appSid;
    /**
     * Stays -1 until setMobadInfo stores either a positive channel or 1022.
     */
    private int channel = -1;
    /**
     * 调起对应的 Activity 时，请传递 launchActivity:true
     */
    private boolean launchActivity;
    /**
     * 是否以其他方式展现开屏广告
     */
    private boolean isOtherSplash;
    /**
     * 横竖屏
     */
    private boolean vertical = true;
    /**
     * 是否开启视频弹窗
     */
    private boolean loadRewardVideo;
    /**
     * 是否开启一方全屏视频
     */
    private boolean loadFullScreenVideo;
    /**
     * 混合视频
     */
    private boolean loadMixVideo;

    private boolean transparent = true;

    /**
     * 视频播放后 Toast 提示文本
     */
    private String videoTostText;

    /**
     * Filled by setMixVideoAdCode with its second argument, while adCode takes the first.
     */
    private String adCode2;

    /**
     * 备份广告信息—错误渠道
     */
    private String errChannel;

    /**
     * 备份广告信息—备份渠道
     */
    private String backupChannel;

    /**
     * 弹窗样式
     * 1 金币
     * 2 宝箱
     */
    private int dialogType;

    /**
     * <p>
     * 弹窗 金币 样式
     */
    private String preDesc;
    /**
     * number and unit, together with preDesc, are set only by setPopStyle4Coin.
     */
    private int number;
    private String unit;
    /**
     * END
     */

    /**
     * <p>
     * 弹窗 宝箱 样式
     */
    private String text1, text2;

    private int layoutId;

    private boolean reuseLoader;

    /**
     * Each constructor sets activity; adCode and container stay null unless given here or set
     * later.
     */
    public AdConfig(Activity activity) {
        this.activity = activity;
    }

    public AdConfig(Activity activity, String adCode) {
        this.activity = activity;
        this.adCode = adCode;
    }

    public AdConfig(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public Activity getActivity() {
        return activity;
    }


    public String getAdCode() {
        return adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public int getAdHeight() {
        return adHeight;
    }

    /**
     * 广告类型
     * {@link AdConstants.AdType#INTERACTION_TYPE_4_SIZE_1_to_1},
     * {@link AdConstants.AdType#INTERACTION_TYPE_4_SIZE_2_to_3},
     * {@link AdConstants.AdType#INTERACTION_TYPE_4_SIZE_3_to_2},
     * {@link AdConstants.AdType#VIDEO_TYPE_4_FULLSCREEN},
     * *
     */
    public int getAdType() {
        // Example: with adType still -1 and setVideoType(true) called, this returns
        // VIDEO_TYPE_4_FULLSCREEN (5), and with neither call it returns VIDEO_TYPE_4_REWARD (4).
        // Any value given to setAdType is returned as is.
        if (adType == -1) {
            if (loadFullScreenVideo) {
                return AdConstants.AdType.VIDEO_TYPE_4_FULLSCREEN;
            }
            return AdConstants.AdType.VIDEO_TYPE_4_REWARD;
        }
        return adType;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getAppSid() {
        return appSid;
    }

    public String getBackupChannel() {
        return backupChannel;
    }

    public int getChannel() {
        return channel;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getNumber() {
        return number;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getUnit() {
        return unit;
    }

    public String getVideoTostText() {
        return videoTostText;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isInvalid() {
        // True when the activity is missing, destroyed or finishing, any of which leaves it
        // unusable for showing an ad.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public boolean isLaunchActivity() {
        return launchActivity;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isRemoveIfClick() {
        return removeIfClick;
    }

    public boolean isRemoveIfDislikeClose() {
        return removeIfDislikeClose;
    }

    public boolean isReuseLoader() {
        return reuseLoader;
    }

    public boolean isTransparent() {
        return transparent;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdConfig setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    /**
     * 广告类型
     *
     * @param adType {@link AdConstants.AdType#INTERACTION_TYPE_4_SIZE_1_to_1},
     *               {@link AdConstants.AdType#INTERACTION_TYPE_4_SIZE_2_to_3},
     *               {@link AdConstants.AdType#INTERACTION_TYPE_4_SIZE_3_to_2},
     *               {@link AdConstants.AdType#VIDEO_TYPE_4_FULLSCREEN},
     *               *
     * @return
     */
    public AdConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    /**
     * Stores the accepted view size; width and height stay 0 if this is never called.
     */
    public AdConfig setAdViewAcceptedSize(int adWidth, int adHeight) {
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        return this;
    }

    public AdConfig setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }

    public AdConfig setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        return this;
    }

    public AdConfig setBackupAdInfo(String errChannel, String backupChannel) {
        // Explicit backup channels turn autoBackup off; a later setAutoBackup(true) turns it back
        // on without clearing the channels.
        this.autoBackup = false;
        this.errChannel = errChannel;
        this.backupChannel = backupChannel;
        return this;
    }

    public AdConfig setInteractionType(int interactionType) {
        this.interactionType = interactionType;
        return this;
    }

    public AdConfig setLaunchActivity(boolean launchActivity) {
        this.launchActivity = launchActivity;
        return this;
    }

    public AdConfig setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AdConfig setMixVideoAdCode(String txAppId, String wpAppId) {
        // Marks a mix video and overwrites adCode, so a code set earlier through the constructor
        // or setAdCode is lost.
        this.loadMixVideo = true;
        this.adCode = txAppId;
        this.adCode2 = wpAppId;
        return this;
    }

    public AdConfig setMobadInfo(String appSid, int channel) {
        this.appSid = appSid;
        // Zero or negative channels become 1022; for example setMobadInfo(sid, 0) stores 1022,
        // while setMobadInfo(sid, 7) stores 7.
        this.channel = channel > 0 ? channel : 1022;
        return this;
    }

    public AdConfig setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        return this;
    }

    public AdConfig setPopStyle4Box(String text1, String text2) {
        // dialogType 2 selects the box style with text1 and text2; calling setPopStyle4Coin
        // afterwards switches to 1 but leaves these texts set.
        this.dialogType = 2;
        this.text1 = text1;
        this.text2 = text2;
        return this;
    }

    public AdConfig setPopStyle4Coin(String preDesc, int number, String unit) {
        // dialogType 1 selects the coin style; box texts set earlier stay in place.
        this.dialogType = 1;
        this.preDesc = preDesc;
        this.number = number;
        this.unit = unit;
        return this;
    }

    public AdConfig setRemoveIfClick(boolean removeIfClick) {
        this.removeIfClick = removeIfClick;
        return this;
    }

    public AdConfig setRemoveIfDislikeClose(boolean removeIfDislikeClose) {
        this.removeIfDislikeClose = removeIfDislikeClose;
        return this;
    }

    public AdConfig setReuseLoader(boolean reuseLoader) {
        this.reuseLoader = reuseLoader;
        return this;
    }

    public AdConfig setTransparent(boolean transparent) {
        this.transparent = transparent;
        return this;
    }

    public AdConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public AdConfig setVideoTostText(String videoTostText) {
        this.videoTostText = videoTostText;
        return this;
    }

    public AdConfig setVideoType(boolean fullScreen) {
        // Only ever sets a flag to true, so calling with true and then false leaves both video
        // flags set, and getAdType still reports full screen.
        if (fullScreen)
            this.loadFullScreenVideo = true;
        else
            this.loadRewardVideo = true;
        return this;
    }
}
