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

    public void jsonToObject(JSONObject json) {
        type = json.optString("type", type);
        adCode = json.optString("adCode", adCode);
        hidden = json.optBoolean("hidden", hidden);
        noCache = json.optInt("noCache", noCache);
        width = json.optInt("width", width);
        height = json.optInt("height", height);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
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
}
