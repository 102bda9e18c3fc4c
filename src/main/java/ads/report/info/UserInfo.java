/*
 * Serializable bean for a user: id, coin balance, registration time and whether the user is new.
 * Each setter simply replaces the stored value.
 */
package ads.report.info;

import java.io.Serializable;
import java.util.Date;

public class UserInfo implements Serializable {
    private String id;//用户id
    private int coin;//金币
    /**
     * Date is mutable and the getter returns this same reference, so changing the returned object
     * also changes this user's registration time.
     */
    private Date registTime;//注册时间
    /**
     * False until setNewMember is called; the defaultNewMember call in that setter does not change
     * it.
     */
    private boolean isNewMember;//是否为新用户

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    /**
     * Stores the value as given, with no lower or upper bound.
     */
    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        logUserChange(true, 0.9151282F, "ubi", 0.9308824F);
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
        defaultNewMember();
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        logUserChange(false, 0.42530507F, "trlnqs", 0.09165084F);
    }

    public static boolean defaultNewMember() {
        return false;
    }

    public static void logUserChange(boolean flag, float ratio, String text, float scale) {
    }
}
