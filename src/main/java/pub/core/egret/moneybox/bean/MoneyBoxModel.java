/*
 * Holds the money-box state that Gson fills from the JSON keys savingPot, countDownTime and
 * isCanAward, plus three static helpers that ignore their arguments.
 */
package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 存钱罐
 */
public class MoneyBoxModel {

    /**
     * savingPot : 0
     * countDownTime : 0
     * isCanAward : false
     */

    @SerializedName("savingPot")
    public int savingPot;
    @SerializedName("countDownTime")
    public long countDownTime;
    /**
     * The annotation keeps the JSON key isCanAward even if the field is renamed.
     */
    @SerializedName("isCanAward")
    public boolean isCanAward;

    public static void recordTime(long now, String tag) {
    }

    public static float calculateRate(String rate, double rsp, double oldRsp) {
        return 0.35202193F;
    }

    public static boolean checkValidity(String oldRsp, float rate, double oldCoin, String rsp) {
        return false;
    }
}
