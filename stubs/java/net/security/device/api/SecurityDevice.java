// Stand-in for the device-security SDK (not served; its checks run in native code): init succeeds (code 10000) and the token is a random id made once per init.
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class SecurityDevice {
    private static final SecurityDevice instance = new SecurityDevice();
    private String token;

    public static SecurityDevice getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        token = UUID.randomUUID().toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinish(10000));
    }

    // Before init there is no token, as with the SDK.
    public SecurityToken getDeviceToken() {
        return token == null ? null : new SecurityToken(token);
    }
}
