/*
 * Gathers dialog settings through chained setters and turns them into a JSON string in toString,
 * filling in defaults for anything left empty. The type value chooses the body: 0 or 1 writes
 * reward fields, a coin description, an optional extra button and, for type 1, a bottom button,
 * while any other type writes only the text1 to text3 lines. A top button is added when top text
 * or a multiple count is set, and a close button is always added under a key chosen by
 * useTopClose. toString also writes the default reward unit back into its field.
 */
package app.dialog;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

import app.coin.ServiceManager;

public class DialogJsonBuilder {
    private boolean noCache;
    private boolean showReward;
    private boolean video;
    private boolean visible;
    private boolean hasBottomButton;

    private int bottomTime;
    private int type;
    private int adType;
    private int multipleCount;
    private int time;
    private int able;
    private String topData;
    private String topText;
    private String title;
    private String adCode;
    private String text1;
    private String text2;
    private String text3;
    private String bottomData;
    private String bottomText;
    private String closeData;
    private String closeText;
    private String coinDesc;
    private String rewardCount;
    /**
     * Holds the reward unit from setRewardUnit and is written under rewardUnit; the value written
     * under actionId lives in actionIdValue.
     */
    private String actionId;
    private String desc;
    private String noIntercept;
    private String channel;
    private String taskId;
    private String actionIdValue;
    private String iconUrl;
    private String extraText;
    private String extraData;
    private String closeSecondText;
    private boolean useTopClose;

    /**
     * Defaults: the top button data is click-double, and both the close and bottom button timers
     * start at 3.
     */
    public DialogJsonBuilder() {
        this.topData = "click-double";
        this.time = 3;
        this.bottomTime = 3;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();

        try {
            // A null title falls back to a fixed default; org.json's put drops the key when the
            // value is null, so unset strings such as adCode are left out rather than written as
            // null.
            json.put("title", title == null ? "恭喜获得" : title);
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);
            // Writes the default unit back into the field, so it stays set for later toString
            // calls.
            if (TextUtils.isEmpty(actionId)) {
                actionId = "金币";
            }

            // Types other than 0 and 1 take the text branch, where empty or null texts are
            // skipped.
            if (type != 0 && type != 1) {
                if (!TextUtils.isEmpty(text1)) {
                    json.put("text1", text1);
                }

                if (!TextUtils.isEmpty(text2)) {
                    json.put("text2", text2);
                }

                if (!TextUtils.isEmpty(text3)) {
                    json.put("text3", text3);
                }
            } else {
                // hasReward is 1 only for a non-empty reward count; setRewardCount(0) stores "0",
                // which counts as present and gives 1.
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                json.put("desc", desc);
                json.put("rewardCount", rewardCount);
                json.put("rewardUnit", actionId);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                json.put("taskId", taskId);
                json.put("actionId", actionIdValue);
                json.put("adType", adType);
                // An empty coinDesc falls back to the coin count from the result service, read at
                // the moment toString runs.
                json.put("coinDesc", TextUtils.isEmpty(coinDesc) ? ServiceManager.getResultService().getCoinCount() : coinDesc);
                json.put("iconUrl", iconUrl);
                // The extra button appears if either its text or its data is set; whichever of the
                // two is null is left out of it.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraText);
                    extraButton.put("data", extraData);
                    json.put("extraButton", extraButton);
                }

                // Needs both type 1 and setHasBottomButton(true); type 0 never gets a bottom
                // button. With the default bottomTime of 3 hasTimer is 1, while setBottomTime(0)
                // gives hasTimer 0 with time 0.
                if (type == 1 && hasBottomButton) {
                    JSONObject bottomButton = new JSONObject();
                    bottomButton.put("text", TextUtils.isEmpty(bottomText) ? "关闭" : bottomText);
                    bottomButton.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    bottomButton.put("time", bottomTime);
                    bottomButton.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    json.put("bottomButtonInfo", bottomButton);
                }
            }

            // Either a top text or a positive multiple count is enough to add the top button.
            if (!TextUtils.isEmpty(topText) || multipleCount > 0) {
                JSONObject topButton = new JSONObject();
                // The written count is one more than the stored value: multipleCount 1 is written
                // as 2, and a text-only button with multipleCount 0 is written as 1.
                topButton.put("multipleCount", multipleCount + 1);
                topButton.put("text", TextUtils.isEmpty(topText) ? "奖励翻倍" : topText);
                topButton.put("data", topData);
                // able is written only for the text layouts, matching the earlier type check.
                if (type != 0 && type != 1) {
                    topButton.put("able", able);
                }

                topButton.put("isVideo", video ? 1 : 0);
                json.put("topButtonInfo", topButton);
            }

            // The close button is written for every type, with default texts and inherit as its
            // data when none was set.
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", time);
            closeButton.put("data", TextUtils.isEmpty(closeData) ? "inherit" : closeData);
            closeButton.put("text", TextUtils.isEmpty(closeText) ? "奖励到账中" : closeText);
            closeButton.put("text2", TextUtils.isEmpty(closeSecondText) ? "收下奖励" : closeSecondText);
            // useTopClose moves the same object to the topCloseButton key, so only one of the two
            // keys is ever present.
            json.put(useTopClose ? "topCloseButton" : "closeButton", closeButton);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }

        return json.toString();
    }

    public DialogJsonBuilder setHasBottomButton(boolean visible) {
        this.hasBottomButton = visible;
        return this;
    }

    public String getCloseData() {
        return closeData;
    }

    public DialogJsonBuilder setAdCode(String code) {
        this.adCode = code;
        return this;
    }

    public DialogJsonBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public DialogJsonBuilder setIconUrl(String url) {
        this.iconUrl = url;
        return this;
    }

    public DialogJsonBuilder setText1(String value) {
        this.text1 = value;
        return this;
    }

    public DialogJsonBuilder setExtraText(String text) {
        this.extraText = text;
        return this;
    }

    public DialogJsonBuilder setText2(String value) {
        this.text2 = value;
        return this;
    }

    public DialogJsonBuilder setText3(String value) {
        this.text3 = value;
        return this;
    }

    public DialogJsonBuilder setDesc(String value) {
        this.desc = value;
        return this;
    }

    public DialogJsonBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogJsonBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public DialogJsonBuilder setRewardCount(String value) {
        this.rewardCount = value;
        return this;
    }

    public DialogJsonBuilder setNoIntercept(String value) {
        this.noIntercept = value;
        return this;
    }

    public DialogJsonBuilder setChannel(String value) {
        this.channel = value;
        return this;
    }

    public DialogJsonBuilder setTaskId(String value) {
        this.taskId = value;
        return this;
    }

    /**
     * Stored in actionIdValue, which toString writes under actionId for types 0 and 1.
     */
    public DialogJsonBuilder setActionId(String value) {
        this.actionIdValue = value;
        return this;
    }

    public DialogJsonBuilder setAdType(int value) {
        this.adType = value;
        return this;
    }

    public DialogJsonBuilder setRewardUnit(String value) {
        this.actionId = value;
        return this;
    }

    public DialogJsonBuilder setMultipleCount(int value) {
        this.multipleCount = value;
        return this;
    }

    public DialogJsonBuilder setTopData(String value) {
        this.topData = value;
        return this;
    }

    public DialogJsonBuilder setTopText(String value) {
        this.topText = value;
        return this;
    }

    public DialogJsonBuilder setAble(int value) {
        this.able = value;
        return this;
    }

    public DialogJsonBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }
    public DialogJsonBuilder setCloseData(String data) {
        this.closeData = data;
        return this;
    }

    public DialogJsonBuilder setTime(int value) {
        this.time = value;
        return this;
    }

    public DialogJsonBuilder setCloseText(String value) {
        this.closeText = value;
        return this;
    }

    public DialogJsonBuilder setCloseSecondText(String value) {
        this.closeSecondText = value;
        return this;
    }

    /**
     * Overload of the string version; the number is stored as its decimal text.
     */
    public DialogJsonBuilder setRewardCount(int value) {
        this.rewardCount = String.valueOf(value);
        return this;
    }

    public DialogJsonBuilder setBottomTime(int value) {
        this.bottomTime = value;
        return this;
    }

    public DialogJsonBuilder setExtraData(String data) {
        this.extraData = data;
        return this;
    }

    public DialogJsonBuilder setBottomData(String data) {
        this.bottomData = data;
        return this;
    }

    public DialogJsonBuilder setBottomText(String text) {
        this.bottomText = text;
        return this;
    }

    public DialogJsonBuilder setCoinDesc(String desc) {
        this.coinDesc = desc;
        return this;
    }

    public DialogJsonBuilder setUseTopClose(boolean use) {
        this.useTopClose = use;
        return this;
    }

    public DialogJsonBuilder setNoCache(boolean value) {
        this.noCache = value;
        return this;
    }

    public DialogJsonBuilder setShowReward(boolean value) {
        this.showReward = value;
        return this;
    }

    public String getTopData() {
        return topData;
    }

    public String getBottomData() {
        return bottomData;
    }

    public String getExtraData() {
        return extraData;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns a fixed tag string.
     */
    public static String tag() {
        return "rigefg";
    }

    /**
     * Returns true for any input.
     */
    public static boolean check(long first, long second, String key) {
        return true;
    }

    /**
     * Returns a fixed constant regardless of value.
     */
    public static double scale(float value) {
        return 0.7663043382659113;
    }
}
