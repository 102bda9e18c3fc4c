/*
 * Holds a reward notice that jsonToObject fills from JSON. adConfig is always present. The
 * account, icon and text parts stay null unless their JSON objects exist. Being Serializable, the
 * notice can be passed as an Intent extra.
 */
package app.sdk.ads.module.model.info;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The reward notice a page or an ad dialog asks for (JSON built by app.base.loader.AdManager):
 * the video to play after the notice, the texts and the user's account line.
 */
public class RewardInfo implements Serializable {
    /**
     * Created up front so readers such as the notice's close timer can use adConfig.time without a
     * null check. A JSON with no adConfig object leaves its fields at 0 and null.
     */
    public AdConfig adConfig = new AdConfig();
    public AccountInfo accountInfo;
    public Icon icon;
    public TextInfo textInfo;
    public String text1;
    public String text2;

    public static class AdConfig implements Serializable {
        public int adType;
        public String adCode;
        /**
         * Seconds the notice shows before the video starts.
         */
        public int time;
    }

    public static class AccountInfo implements Serializable {
        public String accountDesc;
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }

    public static class TextInfo implements Serializable {
        public String preDesc;
        public int number;
        public String unit;
    }

    /**
     * Uses opt getters, so missing keys give 0 or "" instead of throwing.
     */
    public void jsonToObject(JSONObject json) {
        JSONObject o = json.optJSONObject("adConfig");
        if (o != null) {
            adConfig.adType = o.optInt("adType");
            adConfig.adCode = o.optString("adCode");
            adConfig.time = o.optInt("time");
        }
        // The variable o is reused for each nested object. A part missing from a later JSON keeps
        // the value from an earlier call rather than being cleared.
        if ((o = json.optJSONObject("accountInfo")) != null) {
            accountInfo = new AccountInfo();
            accountInfo.accountDesc = o.optString("accountDesc");
        }
        if ((o = json.optJSONObject("icon")) != null) {
            icon = new Icon();
            icon.iconUrl = o.optString("iconUrl");
        }
        if ((o = json.optJSONObject("textInfo")) != null) {
            textInfo = new TextInfo();
            textInfo.preDesc = o.optString("preDesc");
            textInfo.number = o.optInt("number");
            textInfo.unit = o.optString("unit");
        }
        text1 = json.optString("text1");
        text2 = json.optString("text2");
    }
}
