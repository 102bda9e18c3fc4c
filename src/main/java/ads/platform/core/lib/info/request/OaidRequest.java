/*
 * Carries the device OAID; toJsonObj puts it under "oaid" in the inherited jsObj and returns that
 * object.
 */
package ads.platform.core.lib.info.request;

import org.json.JSONObject;

/** The ad-config request: the device's OAID. */
public class OaidRequest extends BaseParams {
    private String oaid;

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        putField("oaid", oaid);
        return jsObj;
    }
}
