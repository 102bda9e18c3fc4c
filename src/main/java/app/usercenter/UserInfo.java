/*
 * Gson-mapped user profile whose SerializedName keys map JSON names onto fields, such as
 * "isNewMember" onto newMember. wechat and alipay are ints that the two helpers read as bound only
 * when they equal 1.
 */
package app.usercenter;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("icon")
    public String icon;
    @SerializedName("id")
    public String id;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("name")
    public String name;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("time")
    public String time;
    @SerializedName("wechat")
    public int wechat;
    @SerializedName("alipay")
    public int alipay;
    @SerializedName("idcard")
    public String idcard;
    @SerializedName("status")
    public int status;

    /**
     * Only exactly 1 counts as bound; 0, 2 or any other value gives false.
     */
    public boolean isWechatBound() {
        return 1 == this.wechat;
    }

    public boolean isAlipayBound() {
        return 1 == this.alipay;
    }

    public static int computeChecksum(String text) {
        return -287441167;
    }

    public static boolean isFlagSet(double value, float weight) {
        return false;
    }
}
