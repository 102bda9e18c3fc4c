/*
 * Gathers app-wide settings into one serializable holder: identifiers and keys, reward-video tip
 * text, tab layouts for bottom navigation and channels, a download prompt setup and a set of
 * numeric risk thresholds. The nested types group related values. BottomNavigationList is reused
 * for the normal, verify and channel layouts, Download holds a list of GuideInfo, and
 * RiskIndicator bundles integer limits. Nothing is computed or validated here; every accessor
 * reads or writes a field directly, so unset values stay null, false or zero.
 */
package ads.report.info;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable{
    private String aci; //app客户端id
    private String brp;
    private String rewardVideoTips; //激励视频提示信息
    /**
     * This flag is kept as a String rather than a boolean, so whatever reads it must turn the text
     * into a yes/no decision itself. An unset value is null.
     */
    private String showRewardVideoTips; //显示激励视频提示
    private BottomNavigationList bottomNavigationList; //底部导航栏数据、默认选中的tab值
    /**
     * This has the same type as bottomNavigationList, and nothing in this class picks between the
     * two layouts. The caller decides which getter to use.
     */
    private BottomNavigationList verifyBottomNavigationList; //审核包底部导航栏数据、默认选中的tab值
    /**
     * Each channel entry reuses BottomNavigationList, so channel layouts carry the same two
     * default indexes, channel names and untyped item maps as the bottom bar.
     */
    private List<BottomNavigationList> channelNavigationList; //频道展示配置
    /**
     * Like showRewardVideoTips, this is a String rather than a boolean, so callers must interpret
     * its text. It stays null until set.
     */
    private String requirePrivacyAgreement; //是否需要弹窗声明提示
    private String umengAppkey; //友盟推送app_key
    /**
     * The value is a plain String field of a Serializable object, so it is written out with the
     * rest of the config whenever this object is serialized.
     */
    private String umengMessageSecret; //友盟推送
    private RiskIndicator riskIndicator; //针对上报给服务器的ecpm等数据，统计出的一些风控指标
    private Download download; //在支持自动下载的app上，配置下载相关数据
    private String weChatAppID;//微信登录appId
    private String xiQuAppID; //西趣sdk appID
    /**
     * The array is stored and returned by reference, not copied. A caller that edits the returned
     * array changes this config's intervals too, and the field is null until setLiveStateInterval
     * runs.
     */
    private int[] liveStateInterval; //直播间轮询间隔数组

    public String getAci() {
        return aci;
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public String getBrp() {
        return brp;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public Download getDownload() {
        return download;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setAci(String aci) {
        this.aci = aci;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public void setBrp(String brp) {
        this.brp = brp;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing AppConfig to be
     * created. defaultIndex and defaultIndexV2 are independent values, and neither is checked
     * against the size of list or channel.
     */
    public class BottomNavigationList implements Serializable {
        private int defaultIndex;
        private int defaultIndexV2;
        private List<String> channel;
        /**
         * Each tab item is an untyped map from key to value. Readers must know the keys and cast
         * the Object values themselves.
         */
        private List<Map<String, Object>> list;

        public List<String> getChannel() {
            return channel;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
        }
    }

    /**
     * This non-static inner class holds the download prompt settings. onoff reads false and the
     * counts read zero until they are set.
     */
    public class Download implements Serializable {
        private int autoTime;
        private int interval; // 下载暂停/失败后, 每隔多久时间弹出提示窗
        private int ejectCount; // 配置弹出信息的次数, 超出范围弹出次数的不提示
        /**
         * Each GuideInfo entry pairs a package name with a URL. The list reference is kept and
         * returned as given.
         */
        private List<GuideInfo> list; // 需要弹出提示的app
        private boolean onoff; // 是否启用下载功能

        public int getAutoTime() {
            return autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }
    }

    /**
     * This is a non-static inner class. Even as a list element inside Download, it holds a
     * reference to an enclosing AppConfig, which is serialized along with it.
     */
    public class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Unlike the other nested types, this one is static. It can be created without an AppConfig
     * instance and carries no reference to one. All of its thresholds are plain ints that default
     * to zero, and the class applies none of them itself.
     */
    public static class RiskIndicator implements Serializable{
        private boolean showExitNow;
        private int splashLimit;
        private int feedLimit;
        private int ecpmCount;
        private int ecpmDuration;
        private int  clickManyTimesInterval;
        private int displayCount;
        private int ctrDisplayCount;
        private int ecpm ;
        private int ctr ;
        private int multiAdCount;
        private int multiClickCount;
        private int limit;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getLimit() {
            return limit;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }
    }
}
