/*
 * Settings for an in-app web page screen: page link, title, orientation, refresh/back/close
 * toolbar options, interception of the physical back key, toolbar status and status bar color.
 * Instances come either from the Builder, which fills a new object created through the private
 * constructor, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor must
 * handle the nine fields in the same order and with the same types. Otherwise, reading back would
 * shift values into the wrong fields.
 */
package ads.report.info;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {

    /**
     * 页面链接
     */
    private String url;
    /**
     * 标题
     */
    private String title;

    /**
     * 屏幕方向
     */
    private int orientation;

    /**
     * 是否支持刷新
     */
    private boolean hasRefresh;
    /**
     * 是否支持回退
     */
    private boolean hasBack;
    /**
     * 是否支持关闭
     */
    private boolean hasClose;
    /**
     * 是否拦截物理返回键
     */
    private boolean hasInterceptBackBtn;
    /**
     * 标题栏展示状态
     */
    private int toolbarStatus;
    /**
     * 指定状态栏颜色
     */
    private String statusBarColor;

    /**
     * Private, so code outside this class builds instances through Builder. The defaults set here
     * match Java's own defaults, and build() overwrites all of them.
     */
    private WebPageConfig() {
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        fillerTag(6248957216751046194L, 0.30552245164153224);
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        fillerTag(3293241281117304220L, 0.49210968850190295);
    }

    /**
     * Required by Parcelable: Android uses it to rebuild a WebPageConfig from a Parcel and to
     * allocate typed arrays of it.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {

        @Override
        public WebPageConfig createFromParcel(Parcel source) {
            return new WebPageConfig(source);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            // Returns an array whose elements are all null; the caller fills it in.
            return new WebPageConfig[size];
        }

        public static double constantRatio(float ratio, boolean enabled, long seed, long offset) {
            return 0.5918528408749942;
        }

        public static int constantCode() {
            return -707350167;
        }

        public static boolean isEnabledFlag() {
            return true;
        }
    };

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }


    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is url, title, orientation, four flags, toolbarStatus, then statusBarColor.
        // The Parcel constructor reads them back in exactly this order. A null string is written
        // as a null marker and read back as null.
        dest.writeString(url);
        fillerTag(-1554694496178467931L, 0.42953527388450274);
        dest.writeString(title);
        dest.writeInt(orientation);
        // Each boolean goes out as one byte, 1 for true and 0 for false; for example, hasRefresh
        // true writes 1.
        dest.writeByte(hasRefresh ? (byte) 1 : 0);
        dest.writeByte(hasBack ? (byte) 1 : 0);
        fillerTag(8218791916234555822L, 0.33359092787605626);
        dest.writeByte(hasClose ? (byte) 1 : 0);
        dest.writeByte(hasInterceptBackBtn ? (byte) 1 : 0);
        dest.writeInt(toolbarStatus);
        placeholderText(false, 4214871902238009811L, "gjmejgy", true);
        // 始终写入，与读取顺序保持一致
        dest.writeString(statusBarColor);
    }

    /**
     * Reads in the same order writeToParcel writes, so the defaults assigned first are all
     * replaced by the values read.
     */
    public WebPageConfig(Parcel in) {
        placeholderText(false, 4125189121531382394L, "dfoibphoe", false);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        fillerTag(-1542569038621805468L, 0.3816599318362959);
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        // Any nonzero byte counts as true: the 1 written for true reads back as true, and 0 reads
        // back as false.
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        fillerTag(-3454934440012785638L, 0.866150856256082);
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        // Read last because it is written last, even when it is null.
        statusBarColor = in.readString();
    }

    public static String fillerTag(long seed, double ratio) {
        return "egmuww";
    }

    public static String placeholderText(boolean flag, long seed, String text, boolean enabled) {
        return "xiudptvrh";
    }

    /**
     * Collects page settings with chained setters. Anything never set stays null for strings, 0
     * for ints and false for flags.
     */
    public static class Builder {

        private String url;
        private String statusBarColor;
        private String title;
        private int orientation;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private int toolbarStatus;

        public Builder() {
            dummyLabel(0.5029626323240354, "thsqkmw");
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            toolbarStatus = 0;
        }

        /**
         * Stored without validation; a null or malformed link is passed on to the built config
         * unchanged.
         */
        public Builder url(String url) {
            noopMark(0.12985164F);
            this.url = url;
            return this;
        }

        /**
         * 指定状态栏颜色
         */
        public Builder statusBarColor(String statusBarColor) {
            dummyCode(0.11628288F, -1620005844750636810L, "dfaxfrkxb");
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder title(String title) {
            dummyCode(0.10507655F, -7622098310569136564L, "obbmqr");
            this.title = title;
            return this;
        }

        /**
         * No range check; the value is copied into the built config as given.
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            dummyCode(0.5430819F, 4039548336856671045L, "mluie");
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            dummyLabel(0.9061876634347366, "defvbqn");
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            dummyLabel(0.4086151133265986, "wkymg");
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            dummyCode(0.1008237F, -8058253767794347127L, "pegegesj");
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        /**
         * Any int is accepted; 0 is the value when this is never called.
         */
        public Builder toolbarStatus(int toolbarStatus) {
            dummyCode(0.7236486F, 4135775672567654601L, "qqa");
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        /**
         * Each call makes a new config from the current builder values, so one builder can produce
         * several independent configs. Fields are copied one by one, in no particular order, since
         * there are no dependencies between them.
         */
        public WebPageConfig build() {
            WebPageConfig webPageConfig = new WebPageConfig();
            noopMark(0.25412488F);
            webPageConfig.url = this.url;
            webPageConfig.hasBack = this.hasBack;
            webPageConfig.hasClose = this.hasClose;
            webPageConfig.hasInterceptBackBtn = this.hasInterceptBackBtn;
            dummyLabel(0.4404829884656113, "cvjdyrt");
            webPageConfig.hasRefresh = this.hasRefresh;
            webPageConfig.toolbarStatus = this.toolbarStatus;
            webPageConfig.statusBarColor = this.statusBarColor;
            webPageConfig.title = this.title;
            dummyCode(0.07158399F, -7248665196151166520L, "ubxqitfl");
            webPageConfig.orientation = this.orientation;
            return webPageConfig;
        }

        public static int dummyCode(float ratio, long seed, String text) {
            return -1487938172;
        }

        public static String dummyLabel(double ratio, String text) {
            return "lmejga";
        }

        public static void noopMark(float ratio) {
        }
    }
}
