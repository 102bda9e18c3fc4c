package ads.info;

import org.json.JSONObject;

/** The model of the remote config answer, as the server sent it. */
public class AdResult {
    private final JSONObject data;

    public AdResult(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
