/*
 * Reads the remote config JSON: BaseResponse fills the shared fields, and a present "model" object
 * becomes an AdResult.
 */
package model;

import org.json.JSONObject;

import ads.info.AdResult;
import ads.report.info.BaseResponse;

/** The remote config answer: status, message, ext and its model. */
public class ConfigBean extends BaseResponse {
    private AdResult model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        commonJsonObjToJavaBean(jsonObject);
        JSONObject data = jsonObject.optJSONObject("model");
        // If "model" is missing or is not an object, model stays null, so getModel can return
        // null.
        model = data == null ? null : new AdResult(data);
        return this;
    }

    public AdResult getModel() {
        return model;
    }
}
