/*
 * Decides from the server's reply to the device upload whether to go on to the token request. A
 * missing data object or a false flag ends the chain with result 0. Otherwise a stored counter can
 * cap how many token requests are made, and that counter is passed to RiskController.retryRequest.
 */
package app.riskcheck;


import codec.StringDecoder;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import request.queue.NetworkCallbacks;

public class InfoResponseHandler implements NetworkCallbacks.ResponseListener<JSONObject> {
    public final DeviceInfoTask task;

    public InfoResponseHandler(DeviceInfoTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(JSONObject o) {
        JSONObject riskData = o.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (riskData != null && riskData.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            int cached = -1;
            int risk2 = riskData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            if (risk2 > -1) {
                cached = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}),  0);

                // Example: a cap of 3 with a stored counter of 3 returns here without calling the
                // listener. A stored counter of 1 goes on, and a successful token reply then
                // stores 2. With no cap in the reply, cached stays -1, and the counter is neither
                // checked nor advanced.
                if (cached >= risk2) {
                    return;
                }
            }
            RiskController controller = this.task.outer;
            RiskService.RiskListener listener = this.task.listener;
            RiskController.retryRequest(controller, listener, cached);
            return;
        }
        if (this.task.listener != null) {
            this.task.listener.onResult(0);
        }
    }
}
