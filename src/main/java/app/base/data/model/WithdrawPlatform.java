/*
 * Flags which withdrawal platforms are supported; Gson maps the JSON keys zhifubao and weixin onto
 * alipay and wechat, and a missing key leaves its flag false.
 */
package app.base.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 提现平台参数
 */
public class WithdrawPlatform {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static int computeFeeLevel(boolean first, double value, boolean second) {
        return -1378157362;
    }

    public static long getPlatformSeed() {
        return 366843925952606323L;
    }

    public static String formatPlatformKey(double value) {
        return "owypltxg";
    }

    public static int computeTierCode(int level, long first, double value, long second) {
        return 1728960390;
    }
}
