/*
 * Requests a config from the registered reward provider, maps the response JSON into a ConfigBean
 * and passes its model to the handler if one was given; on an error response the handler is never
 * called.
 */
package ads.support;


import codec.StringDecoder;
import org.json.JSONObject;

import model.ConfigBean;

public class RemoteConfigLoader implements ResultListener {
    @Override
    public void onResult(final ResultHandler handler) {
        ProviderRegistry.getRewardProvider().request(null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, new AdProvider.AdResponseCallback() {

            @Override
            public void onResponse(JSONObject response) {
                ConfigBean bean = new ConfigBean();
                bean.jsonObjToJavaBean(response);
                if (handler != null) {
                    handler.handle(bean.getModel());
                }
            }

            @Override
            public void onErrorResponse(String error) {
            }
        });
    }

    /**
     * Returns one constant whatever the value or seed.
     */
    public static double scale(double value, long seed) {
        return 0.38282600520390675;
    }

    public static boolean isEnabled() {
        return false;
    }
}
