package model;

import android.text.TextUtils;

/**
 * The member's account as the services hand it out, copied from the user centre's profile.
 */
public class AccountInfo {
    public int alipay;
    public String id;
    public String icon;
    public String idcard;
    public boolean newMember;
    public String mobile;
    public String name;
    public String nickname;
    public String shareCode;
    public int status;
    public int wechat;

    /**
     * An account is known once the profile gave its id.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(id);
    }
}
