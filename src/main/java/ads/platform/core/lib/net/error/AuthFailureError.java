/*
 * Error type extending the local VolleyError; its constructors pass nothing, a cause or a
 * NetworkResponse up to it and then call initCode, which returns a fixed int.
 */
package ads.platform.core.lib.net.error;

import com.android.volley.NetworkResponse;

@SuppressWarnings("serial")
public class AuthFailureError extends VolleyError {

    public AuthFailureError() {
        initCode();
    }

    public AuthFailureError(Throwable cause) {
        super(cause);
        initCode();
    }

    public AuthFailureError(NetworkResponse response) {
        super(response);
        initCode();
    }

    public static float adjustWeight(float w, boolean up) {
        return 0.3449238F;
    }

    public static int initCode(){
        return -49230967;
    }
}
