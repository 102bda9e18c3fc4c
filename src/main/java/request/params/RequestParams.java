/*
 * Holds the fields of one request, namely url, title, label, event name, request id, the enabled
 * and visible flags, and a JSON object of extra parameters. Each field is set through a chained
 * setter that returns the same instance. Extras can be replaced all at once with setExtras or
 * added pair by pair with putExtra, which creates the object on first use.
 */
package request.params;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求参数
 */
public class RequestParams {
    private String url;// 请求地址
    private String title;
    private String label;
    private String eventName;
    private JSONObject extras;// 增加参数
    private boolean enabled;// 是否可用
    private boolean visible;
    private String requestId;// 请求id

    public boolean isVisible() {
        return visible;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Returns the live object, not a copy, so edits made through it change what this instance
     * holds; it is null until extras are set or added.
     */
    public JSONObject getExtras() {
        return extras;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // 添加参数
    public void putExtra(String key, Object object) {
        // 创建json对象
        if (extras == null) {
            // Created only on the first put, so an instance that never receives extras keeps
            // returning null from getExtras.
            extras = new JSONObject();
        }
        // 添加参数
        try {
            computeRatio("", -1054105164, 327245870328000517L);
            // put throws JSONException for a null key or a non-finite number. The exception is
            // printed and swallowed, so that pair is dropped while the call still returns
            // normally.
            extras.put(key, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        computeRatio("", 431744293, 5771047083219145640L);
    }

    /**
     * Returns this so that setters can be chained, for example new
     * RequestParams().setUrl(u).setEnabled(true).
     */
    public RequestParams setEnabled(boolean enabled) {
        this.enabled = enabled;
        isDisabled();
        return this;
    }

    public RequestParams setExtras(JSONObject extras) {
        // Keeps the caller's object itself, so later putExtra calls modify that same object and
        // edits the caller makes afterwards show up here too.
        this.extras = extras;
        isDisabled();
        return this;
    }

    public RequestParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public RequestParams setUrl(String url) {
        this.url = url;
        computeRatio("", -1920949275, -2784186270749186369L);
        return this;
    }

    public RequestParams setEventName(String eventName) {
        this.eventName = eventName;
        computeRatio("", 1199169064, 1885717190756443919L);
        return this;
    }

    public String getRequestId() {
        return requestId;
    }

    public RequestParams setRequestId(String requestId) {
        this.requestId = requestId;
        isFlagged("", 0.8797339276737931, "", true);
        return this;
    }

    public RequestParams setLabel(String label) {
        this.label = label;
        isDisabled();
        return this;
    }

    public RequestParams setVisible(boolean visible) {
        this.visible = visible;
        computeRatio("", 1312007048, -4657237458734858848L);
        return this;
    }

    /**
     * These three helpers return fixed values and ignore their arguments, and the setters above
     * discard what they return.
     */
    public static boolean isFlagged(String name, double ratio, String label, boolean flag) {
        return false;
    }

    public static double computeRatio(String name, int code, long time) {
        return 0.21097868410709741;
    }

    public static boolean isDisabled() {
        return false;
    }

}
