/*
 * Holds an event name and its sensor data. toJsonObj writes both into the inherited jsObj, so
 * values set after that call only appear once it is called again.
 */
package ads.platform.core.lib.info.request;

import org.json.JSONObject;

/** One tracked event for the app's own event server. */
public class EventBean extends BaseParams {
    private String eventName;
    private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    @Override
    public JSONObject toJsonObj() {
        putField("eventName", eventName);
        putField("sensorData", sensorData);
        return jsObj;
    }
}
