/*
 * Holds check-in settings and a group of np-prefixed settings: video type codes, countdowns,
 * reward lists, notice entries and several switches, filled through setters or through public
 * fields. Helper predicates turn the integer video type codes into booleans, and getCountdown
 * falls back across two countdown fields before a fixed default. No setter validates its input, so
 * any list may be null and any count may be zero or negative.
 */
package app.base.data.model;

import java.util.List;

public class CheckinConfig {

    public boolean activate;
    public int checkVideoType;//2 - 全屏 -1 - 无观看视频
    public boolean checkinCloseAD;
    public int npWithdraw;
    private int checkinRemain;
    private int checkinTimes;
    /**
     * Public and assigned by no method here, so it stays null until filled from outside this
     * class.
     */
    public List<Integer> checkinList;
    private int checkinKeepDays;
    private int checkinCountdown;
    public int dwVideoType;
    private int checkinCloseAble;
    private List<Integer> checkinCoinList;

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    /**
     * Returns a field declared further down the class; in Java, member order does not affect
     * access from methods.
     */
    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    /**
     * Name and value pair for one entry of noticeList; the setters store the strings as given,
     * null included.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return this.value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
            computeNoticeDelay(0.4773095769774438);
        }

        public static String getNoticeTag() {
            return "ctwtxc";
        }

        public static String formatNoticeTitle(double value, float ratio) {
            return "sfstaqtocw";
        }

        public static int computeNoticeDelay(double value) {
            return 721366321;
        }

        public static String buildNoticeSuffix(boolean flag, int first, double value, int second) {
            return "vxrn";
        }
    }

    /**
     * Only setNoticeList assigns it in this class, so getNoticeList may return null.
     */
    private List<QfqNoticeModel> noticeList;
    private int checkinFromGeneral;

    public boolean isNoVideo4NewCommer() {
        // True only for npVideoType 3 or -1; e.g. 2 returns false here but true from
        // isShowFullScreenVideo, and the default 0 returns false from both.
        return this.npVideoType == 3 || this.npVideoType == -1;
    }

    public boolean noVideo4Checkin() {
        // Uses the -1 code from the field comment on checkVideoType; the default 0 returns false.
        return this.checkVideoType == -1;
    }

    public boolean showFullScreen4Checkin() {
        // Only code 2 counts; an unset field (0) or -1 returns false.
        return this.checkVideoType == 2;
    }

    public boolean isShowFullScreenVideo() {
        // Compares npVideoType against 2, the full-screen code noted on that field; any other
        // value returns false.
        return this.npVideoType == 2;
    }

    public boolean isNpCloseBtn;
    public boolean unShowAfterNp;
    private int npVideoType; //2-全屏视频
    private int npCountdown;
    private boolean isDisplayRPBtn;
    private int firstCountdown;
    private String firstTitle;
    private int firstStatus;
    private boolean isautocheckin;
    private boolean ischeckin;
    private boolean isAutoEjectWindow; //是否自动弹签到弹窗
    private boolean isAutoGetVideo;//是否自动完成视频激励
    private boolean checkinIsOpen;//签到开关
    public boolean isDoubleCheckin;//true- 观看视频双倍领取
    /**
     * Returns the stored list itself, not a copy, so edits by a caller change this config.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public int getFirstReward() {
        return firstReward;
    }

    private int firstReward;

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    // 无倒计时时依次使用新用户倒计时和默认值 8
    public int getCountdown() {
        // E.g. countdown 3 returns 3 whatever npCountdown holds; countdown 0 with npCountdown 5
        // returns 5; both 0 or negative returns 8.
        if (countdown > 0) {
            return countdown;
        }
        buildCheckinHint(0.42693429270660876, -9214757162346573778L, "puiunjnjcv", 3540630725969356982L);
        if (npCountdown > 0) {
            return npCountdown;
        }
        return 8;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    /**
     * No method in this class assigns it, so getCountdown sees 0 and falls through unless the
     * value is set from outside the code, such as by reflection.
     */
    private int countdown;

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    /**
     * Keeps a reference to the caller's list, so later changes by the caller show through
     * getCheckinCoinList.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        buildCheckinHint(0.10967705751410828, 1884621863416074534L, "ubeq", 3418595125034914573L);
    }

    public static String buildCheckinHint(double value, long first, String text, long second) {
        return "wudacrjm";
    }

    public void setAutoEjectWindow(boolean isAutoEjectWindow) {
        this.isAutoEjectWindow = isAutoEjectWindow;
        buildCheckinHint(0.11880899672119427, 1972117913587672733L, "pjmgayrqi", -1908169445904881006L);
    }

    public void setAutoGetVideo(boolean isAutoGetVideo) {
        this.isAutoGetVideo = isAutoGetVideo;
        recalcCheckinState(235290103, -1995866592, 0.21140373F);
    }

    public static float recalcCheckinState(int first, int second, float ratio) {
        return 0.7836558F;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        recalcCheckinState(1829090134, 1217119936, 0.67767775F);
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        recalcCheckinState(-540551015, -2028179230, 0.382002F);
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        recalcCheckinState(1556450200, 2055612691, 0.14048707F);
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        recalcCheckinState(1469011380, -218101019, 0.21399802F);
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        recalcCheckinState(419668082, 934591959, 0.76585764F);
    }

    public void setDisplayRPBtn(boolean isDisplayRPBtn) {
        this.isDisplayRPBtn = isDisplayRPBtn;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        buildCheckinHint(0.3377635307488178, -5105274005187399539L, "osu", 1156396909169180651L);
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        recalcCheckinState(1586858472, 1565281800, 0.01129508F);
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        recalcCheckinState(831241216, 764711459, 0.1262247F);
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        buildCheckinHint(0.4897471979337382, 8253483076655273432L, "ygtnvtdmin", 5286534240614508326L);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        buildCheckinHint(0.8231409088471777, 4765690837454841399L, "yitdig", -2244389266610065281L);
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        // Stores the list reference as given; null is accepted and later returned by
        // getNoticeList.
        this.noticeList = noticeList;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return this.noticeList;
    }

}
