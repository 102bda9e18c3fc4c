package ads.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * An ad a web page asks for: its type and code, whether it is hidden or kept out of the cache,
 * the page it came from, and the size it got once placed. toString is its JSON.
 */
public class AdConfig2 implements Serializable {
    public String type;
    public String adCode;
    public boolean hidden;
    public int noCache;
    public String fromUrl;
    public int width;
    public int height;
    /** A reward popup's texts and buttons (the pack pages). */
    public String title;
    public String text1;
    public String text2;
    public String text3;
    public CloseButton closeButton;
    public TopButtonInfo topButtonInfo;

    public void jsonToObject(JSONObject json) {
        type = json.optString("type", type);
        adCode = json.optString("adCode", adCode);
        hidden = json.optBoolean("hidden", hidden);
        noCache = json.optInt("noCache", noCache);
        width = json.optInt("width", width);
        height = json.optInt("height", height);
        title = json.optString("title", title);
        text1 = json.optString("text1", text1);
        text2 = json.optString("text2", text2);
        text3 = json.optString("text3", text3);
        JSONObject close = json.optJSONObject("closeButton");
        if (close != null) {
            closeButton = new CloseButton();
            closeButton.visible = close.optInt("visible");
            closeButton.time = close.optInt("time");
            closeButton.data = close.optString("data");
        }
        JSONObject top = json.optJSONObject("topButtonInfo");
        if (top != null) {
            topButtonInfo = new TopButtonInfo();
            topButtonInfo.data = top.optString("data");
            topButtonInfo.text = top.optString("text");
            topButtonInfo.isVideo = top.optInt("isVideo");
        }
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type).put("adCode", adCode).put("hidden", hidden).put("noCache", noCache)
                    .put("fromUrl", fromUrl).put("width", width).put("height", height);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    /** Shown at once (visible 1) or after time seconds; closing answers data. */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;
    }

    /** The multiple-reward button: its text, what it answers, and whether it plays a video (1). */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public String text;
        public int isVideo;
    }
}
