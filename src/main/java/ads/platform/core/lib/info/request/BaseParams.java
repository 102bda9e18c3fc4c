package ads.platform.core.lib.info.request;

import org.json.JSONObject;

/**
 * A request body: subclasses put their fields into jsObj.
 */
public abstract class BaseParams {
    protected JSONObject jsObj = new JSONObject();

    public abstract JSONObject toJsonObj();

    protected void putField(String key, Object value) {
        try {
            jsObj.put(key, value);
        } catch (Exception ignored) {
        }
    }
}
