/*
 * Holds a reward multiplier and its code string; Gson maps the JSON key multiplecode onto
 * multipleCode.
 */
package app.base.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * 多倍配置参数
 */
public class MultipleConfig {
    public int multiple;
    @SerializedName("multiplecode")
    public String multipleCode;

    public static String buildMultipleCodeText(float ratio, double value, boolean flag) {
        return "klpje";
    }

    public static long getMultipleTimeout() {
        return 2426667098836525868L;
    }
}
