/*
 * Describes where an action points: a name, a URL, an app package and a free-form JSON extra
 * object.
 */
package app.base.data.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * 动作设置类
 */
public class ActionSetting {
    public String name;
    public String url;
    /**
     * package is a Java keyword, so the JSON key package is mapped onto packageName.
     */
    @SerializedName("package")
    public String packageName;
    public JSONObject ext;

    public static boolean isSilentMode(long value) {
        return false;
    }

    public static void applyScale(float scale) {
    }
}
