package model;

import com.google.gson.annotations.SerializedName;

/**
 * The member's wallet from a response's "ext": coins, cash in yuan and login type.
 */
public class UserInfoParams {
    @SerializedName("coin")
    public int code;
    @SerializedName("cash")
    public double score;
    @SerializedName("ltype")
    public int state;
}
