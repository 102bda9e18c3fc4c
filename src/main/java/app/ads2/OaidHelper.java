package app.ads2;

import android.content.Context;

/**
 * The device's OAID. No OAID provider is bundled with the app, so the answer is the id the
 * device gave, none here; the ad config is then asked for without one.
 */
public class OaidHelper {
    public interface OaidCallback {
        void onOaid(String oaid);
    }

    private String oaid;

    public void fetchOaid(Context context, OaidCallback callback) {
        callback.onOaid(oaid);
    }

    public String getOaid() {
        return oaid;
    }
}
