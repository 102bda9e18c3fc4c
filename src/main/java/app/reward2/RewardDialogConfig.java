/*
 * Holds the settings of a reward dialog and turns them into a JSON string through toString.
 * Callers chain the fluent setters and then read toString. The value of style picks the layout: 0
 * and 1 produce reward fields and buttons, while any other value produces up to three free text
 * lines and the able flag. An empty or null text gets a default label, and every boolean is
 * written as 1 or 0.
 */
package app.reward2;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

/**
 * 弹窗配置参数
 */
public class RewardDialogConfig {
    private boolean visible; // 是否显示关闭按钮
    private int closeTime; // 关闭按钮出现时间
    private String data; // 关闭按钮数据
    private String closeText; // 关闭按钮文案
    private String closeText2; // 关闭按钮第二文案
    private int style; // 弹框样式
    private String adCode; // 广告位Id
    private String title; // 弹框标题
    private String text1; // 可以为空
    private String text2; // 可以为空
    private String text3; // 可以为空
    private boolean topClose = false; // 是否顶部关闭按钮
    /**
     * No method in this class reads or writes this flag.
     */
    private boolean pending;
    private boolean noCache;// 不从本地缓存中获取广告
    private String desc; // 描述
    private String rewardCount; // 奖励记数
    private String rewardUnit; // 奖励单位
    private String noIntercept; // 不拦截的说明
    private int adType; // 广告类型
    private String channel; // 调用信道描述
    private String taskId; // 任务ID
    private String actionId; // 动作ID
    private String coinDesc; // 金币描述
    private String iconUrl; // 图标URL

    private String bottomButtonText; // 底部按钮文案
    private String bottomButtonData;
    private int bottomTime; // 底部按钮显示时间
    private boolean bottomButtonEnabled;
    private String extraButtonText; // 额外的按钮
    private String extraButtonData; // 额外的按钮数据
    private String topButtonText; // 顶部的多倍文案按钮
    private String topButtonData; // 顶部多倍数据

    private int multipleCount; // 多倍倍数
    private boolean isVideo; // 是否是视频

    /**
     * Written into topButtonInfo only when style is neither 0 nor 1.
     */
    private int able;

    /**
     * With these defaults, the close and bottom buttons show a 3-second timer, and the top button
     * sends "click-double" unless changed.
     */
    public RewardDialogConfig() {
        topButtonData = "click-double";
        closeTime = 3;
        bottomTime = 3;
    }

    @Override
    public String toString() {
        // Each key is written only when its branch applies. The close button object is always
        // present, under one of two names.
        JSONObject finalObj = new JSONObject();
        try {
            // Only a null title gets the default; an empty string is written as it is.
            finalObj.put("title", title == null ? "恭喜获得" : title);
            finalObj.put("adCode", adCode);
            // The receiver gets flags as 0 or 1, not JSON booleans.
            finalObj.put("noCache", noCache ? 1 : 0);
            // Styles 0 and 1 share the reward layout. Any other style, negatives included, takes
            // the text-line branch.
            if (style == 0 || style == 1) {
                // hasReward comes from rewardCount alone. setRewardCount(0) stores "0", which is
                // not empty, so hasReward is 1. A null or "" count gives 0.
                finalObj.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1); // 是否有奖励：0没有奖励 1有奖励
                finalObj.put("desc", desc);
                finalObj.put("rewardCount", rewardCount);
                finalObj.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                finalObj.put("noIntercept", noIntercept);
                finalObj.put("channel", channel);
                finalObj.put("taskId", taskId);
                finalObj.put("actionId", actionId);
                finalObj.put("adType", adType);
                finalObj.put("coinDesc", coinDesc);
                finalObj.put("iconUrl", iconUrl);

                // Either field is enough to add the extra button; the missing one is written as
                // null, which JSONObject drops.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    JSONObject clickButton = new JSONObject();
                    clickButton.put("text", extraButtonText);
                    clickButton.put("data", extraButtonData);
                    finalObj.put("extraButton", clickButton);
                }

                // Style 1 only, and the button must also be turned on with setBottomButtonEnabled.
                if (style == 1 && bottomButtonEnabled) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    // With bottomTime 3, hasTimer is 1 and time is 3. With 0 or a negative value,
                    // hasTimer is 0, and time still carries the raw value.
                    bottomButtonInfo.put("hasTimer", bottomTime > 0 ? 1 : 0); // 是否有定时效果
                    bottomButtonInfo.put("time", bottomTime);
                    // An empty or null bottomButtonData becomes "inherit", the same fallback the
                    // close button uses.
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    finalObj.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {
                if (!TextUtils.isEmpty(text1)) {
                    finalObj.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    finalObj.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    finalObj.put("text3", text3);
                }
            }

            // 多倍按钮
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject clickButton = new JSONObject();
                // Example: multipleCount 0 with topButtonText set still adds the button, with
                // multipleCount 1 in the JSON. A count of 2 gives 3.
                clickButton.put("multipleCount", multipleCount + 1); // 若要翻x2 multipleCount为1， multipleCount表示基础上翻多少倍
                clickButton.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                clickButton.put("data", topButtonData);
                // The able value is left out for styles 0 and 1.
                if (style != 0 && style != 1) {
                    clickButton.put("able", able);
                }
                // This flag is written for every style whenever the top button exists.
                clickButton.put("isVideo", isVideo ? 1 : 0);
                finalObj.put("topButtonInfo", clickButton);
            }

            // Built for every style, so the receiver always gets close-button settings.
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", closeTime);
            closeButton.put("data", TextUtils.isEmpty(data) ? "inherit" : data);
            // The two labels fall back separately, so setting only closeText still gives the
            // default second label.
            closeButton.put("text", TextUtils.isEmpty(closeText) ? "奖励到账中" : closeText);
            closeButton.put("text2", TextUtils.isEmpty(closeText2) ? "收下奖励" : closeText2);

            // topClose changes only the key name; the button contents stay the same.
            finalObj.put(topClose ? "topCloseButton" : "closeButton", closeButton);
        } catch (Exception e) {
            // A failed put is logged, and the fields added before it are still returned.
            Log.e("iws", e.getMessage());
        }
        // If nothing was added, the result is "{}".
        return finalObj.toString();
    }

    /**
     * Every setter returns this, so calls can be chained before toString.
     */
    public RewardDialogConfig setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public RewardDialogConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public int getStyle() {
        return style;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public RewardDialogConfig setCloseText(String closeText) {
        this.closeText = closeText;
        return this;
    }

    /**
     * The int overload stores the number as text; 5 becomes "5". Because the text is never empty,
     * hasReward will be 1.
     */
    public RewardDialogConfig setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public RewardDialogConfig setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogConfig setData(String data) {
        this.data = data;
        return this;
    }

    public RewardDialogConfig setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public RewardDialogConfig setIsVideo(boolean isVideo) {
        this.isVideo = isVideo;
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogConfig setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public RewardDialogConfig setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        return this;
    }

    public RewardDialogConfig setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        return this;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        return this;
    }

    public RewardDialogConfig setText1(String text1) {
        this.text1 = text1;
        return this;
    }

    public RewardDialogConfig setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogConfig setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        return this;
    }

    public RewardDialogConfig setAble(int able) {
        this.able = able;
        return this;
    }

    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogConfig setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public RewardDialogConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public RewardDialogConfig setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        return this;
    }

    public RewardDialogConfig setTopClose(boolean topClose) {
        this.topClose = topClose;
        return this;
    }

    public RewardDialogConfig setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        return this;
    }

    public RewardDialogConfig setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardDialogConfig setCloseText2(String closeText2) {
        this.closeText2 = closeText2;
        return this;
    }

    /**
     * The String overload allows null or "", and either one makes hasReward 0 in toString.
     */
    public RewardDialogConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        return this;
    }

    /**
     * A value of 0 or less is still written as the close button's time, because no check is done
     * here.
     */
    public RewardDialogConfig setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        return this;
    }

    /**
     * Decides which branch toString takes: 0 or 1 for the reward layout, anything else for the
     * text-line layout.
     */
    public RewardDialogConfig setStyle(int style) {
        this.style = style;
        return this;
    }

    public RewardDialogConfig setText2(String text2) {
        this.text2 = text2;
        return this;
    }
}
