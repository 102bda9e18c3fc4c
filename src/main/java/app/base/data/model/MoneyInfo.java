/*
 * Groups wallet data: a WeChat value, binding flags, shared progress info and the list of
 * withdrawal options, each a public field that may be null.
 */
package app.base.data.model;

import java.util.List;

/**
 * 钱包信息类
 */
public class MoneyInfo {

    public int wechat;
    public BindInfo bind;
    public AdditionalInfo additional;
    @Deprecated
    public int todayVideoTime;
    public List<WithdrawItem> list;

    public static float computeRatio(int count, float ratio) {
        return 0.82089794F;
    }

    public static void syncBindState() {
    }

    public static String getSignLabel() {
        return "wyllt";
    }

    public static int getVersionCode() {
        return 1393978389;
    }
}
