/*
 * Sends one "ad_show" analytics event per call, with the ad code, the type as a name, the network
 * and the ecpm. Any exception while building or sending the event is swallowed.
 */
package app.extract;

import org.json.JSONObject;

import adutils.PlatformUtils;
import ads.support.SensorsAnalytics;

/** Tracks each ad shown, with its code, type, network and ecpm. */
public final class AdReporter {
    private AdReporter() {
    }

    public static void reportShow(String codeId, int type, String platform, String ecpm) {
        try {
            JSONObject props = new JSONObject();
            props.put("codeId", codeId).put("type", PlatformUtils.toTypeName(type))
                    .put("platform", platform).put("ecpm", ecpm);
            SensorsAnalytics.track("ad_show", props);
        } catch (Exception ignored) {
        }
    }
}
