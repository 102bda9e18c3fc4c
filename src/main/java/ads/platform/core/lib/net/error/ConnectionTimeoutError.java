/*
 * TimeoutError subclass whose constructors pass an optional NetworkResponse up to TimeoutError and
 * then call initDefaults, which has an empty body.
 */
package ads.platform.core.lib.net.error;

import com.android.volley.NetworkResponse;

@SuppressWarnings("serial")
public class ConnectionTimeoutError extends TimeoutError {


    public ConnectionTimeoutError(NetworkResponse response) {
        super(response);
        initDefaults();
    }

    public ConnectionTimeoutError() {
        initDefaults();
    }
    public static void initDefaults(){

    }
}
