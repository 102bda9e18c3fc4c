/*
 * Holds what a reward ad prompt shows: icon image link, title, ad source code, multiplier,
 * description text, and reward amount with its unit. The constructor takes all seven values, and
 * the setters can replace them one at a time. No value is checked or converted.
 */
package ads.report.info;

public class RewardAdInfo {
    private String iconUrl;//广告展示图片链接

    private String title;//标题

    private String adCode;  //广告源

    /**
     * The multiplier is a plain int, while rewardCount is a String, so any arithmetic combining
     * the two requires the caller to parse the count first.
     */
    private int multipleCount;//倍数

    private String text;//描述文字

    /**
     * Stored as text, not a number, so values like an empty or non-numeric string are kept
     * unchanged.
     */
    private String rewardCount;//奖励数量

    private String rewardUnit;//奖励的单位

    /**
     * Arguments follow the field order, from iconUrl first to rewardUnit last. Each is stored
     * exactly as passed, nulls included; the formatLabel calls do not change any field.
     */
    public RewardAdInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        formatLabel(0.4927536306800855);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        formatLabel(0.0706392457136612);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        bindLabelCode("xjormyjks");
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        formatLabel(0.6837012493347694);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        bindLabelCode("ypljj");
    }

    /**
     * Plain assignment with no side call; the string is not parsed.
     */
    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        formatLabel(0.08663977172168147);
    }

    public void setText(String text) {
        this.text = text;
        layoutWeight(0.102090776F, 0.6040263F);
    }

    public void setTitle(String title) {
        this.title = title;
        bindLabelCode("mrb");
    }

    /**
     * Returns the same constant for any label, and the setters that call it ignore the result.
     */
    public static int bindLabelCode(String label) {
        return 707397382;
    }

    public static int layoutWeight(float weight, float ratio) {
        return 647903658;
    }

    public static String formatLabel(double ratio) {
        return "myoa";
    }
}
