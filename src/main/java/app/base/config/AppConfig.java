/*
 * Mutable holder for feature flags, intervals and ad slot codes, with a getter and setter for
 * nearly every field. Setters store values as given, without validation, range checks or
 * synchronisation, and the fields are independent of each other, so calls can be made in any
 * order. Fields that are not given an initial value start at the Java defaults: false, 0 and null.
 */
package app.base.config;

public class AppConfig {

    private int intervalUploadBatteryStatus; //电池检测 间隔 时间
    private String calendarDeeplink;
    /**
     * Default 0 until set; any int is accepted, including negative values.
     */
    private int tabClickInterval;
    /**
     * This class declares only a getter for this field, so it starts as null.
     */
    private String userLabelAnchor;
    private boolean isGuide;
    private boolean hasWalkNotice;
    private boolean supportWriteCalendar;  // 是否支持写入日历
    /**
     * A long that defaults to 0 until set, and it is stored exactly as passed to the setter.
     */
    private long expiredAt;
    private  String floatEntrance;
    /**
     * Default 240. The setter does not check for zero or negative values.
     */
    private int speedUpInterval = 240;
    /**
     * Defaults to the text "reward", unlike the two newcomer ad codes below, which start null.
     */
    private String fragmentPackAdCode = "reward";
    private String newcomerAdCode; // 新手专享广告位
    private String newcomerAllAdCode;

    private boolean showInteractionAfterSplash;

    /**
     * Default 30, kept separately from openSplash2, which defaults to false; changing one does not
     * change the other.
     */
    private int splash2Time = 30;
    private boolean onSwitch = false;

    private boolean carouseEndsShowingAd = false;//一轮轮播结束显示广告


    /**
     * Reads isOpenCharacter, which is declared just below and defaults to false.
     */
    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    private boolean isOpenCharacter = false;
    private boolean openSplash2;
    private boolean showFloatPacket;
    /**
     * The defaults are 10 for the number and 1800 for the interval; each can be set on its own.
     */
    private int pullUpNumber = 10;
    private int pullUpInterval = 1800;
    private boolean resNotice = false;
    /**
     * These three sign-related flags are independent: the first two default to false, while
     * hideInteractionAfterSigningNew defaults to true.
     */
    private boolean gdtHideInteractionAfterSigning;
    private boolean hideInteractionAfterSigning;
    /**
     * Defaults to true, unlike most other boolean fields here.
     */
    private boolean openModuleSplash = true;
    private boolean showInteractionAfterDialogClose;

    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    /**
     * Default 3; setMaxPacketTimes stores any int, including 0 or a negative value.
     */
    private int maxPacketTimes = 3;
    private boolean isNativeWithdraw = true;
    private boolean hideInteractionAfterSigningNew = true;


    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    /**
     * Defaults to true until setAutoShowWithdrawDialog changes it.
     */
    private boolean autoShowWithdrawDialog = true;

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    /**
     * Defaults to true; isShowFullScreenInstead reads this field directly.
     */
    private boolean showFullScreenInstead = true;

    /**
     * Defaults to false until setAutoPlayVideoTheNextDay changes it.
     */
    private boolean autoPlayVideoTheNextDay = false;


    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }
    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }

    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    private boolean isSupportAutoSign = true;
    /**
     * Kept as raw text with the default "10,5"; the value is never split or parsed in this class.
     */
    private String occurrenceOfVideoInterval = "10,5";
    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
    }

    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    /**
     * The tips flag defaults to true and the interval to 120; the setter accepts any int for the
     * interval.
     */
    private boolean isShowReceivePacketTips = true;
    private int receivePacketTipsInterval = 120;
    /**
     * Defaults to false; the getter and setter read and write it directly.
     */
    private boolean closeMissionCompleted = false;

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    /**
     * Defaults to true, as does isDoubleNewcomerReward below.
     */
    private boolean isRewardVideo = true;
    private int rewardSplashDelayTime = 3; // 开屏广告延迟时间 默认3
    private boolean isDoubleNewcomerReward = true;

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }


    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }


    public void setOpenCharacter(boolean openCharacter) {
        isOpenCharacter = openCharacter;
    }



    public int getSplash2Time() {
        return splash2Time;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    /**
     * onSwitch starts as false and only changes through setOnSwitch.
     */
    public boolean isOnSwitch() {
        return onSwitch;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }


    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }


    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }
    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }


    public boolean isGuide() {
        return isGuide;
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    public String getFloatEntrance() {
        return floatEntrance;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
    }

    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    /**
     * Returns 0 when setExpiredAt has never been called.
     */
    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }


    /**
     * Returns 0 until setIntervalUploadBatteryStatus is called.
     */
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    /**
     * Returns 10 until setPullUpNumber stores another value.
     */
    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }


    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    /**
     * Returns true until setOpenModuleSplash(false) is called.
     */
    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    /**
     * Returns true by default, because isNativeWithdraw is initialised to true.
     */
    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }



}
