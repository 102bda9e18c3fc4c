/*
 * Parent of ConnectionTimeoutError; the response constructor passes its NetworkResponse up to
 * VolleyError and calls scaleDelay, the no-argument one calls defaultDelay, and both helpers
 * return fixed numbers.
 */
package ads.platform.core.lib.net.error;

import com.android.volley.NetworkResponse;

@SuppressWarnings("serial")
public class TimeoutError extends VolleyError {
    public TimeoutError(NetworkResponse response) {
        super(response);
        scaleDelay(0.6406771857642104,false);
    }

    public TimeoutError() {
        defaultDelay();
    }
    public static float defaultDelay(){
        return 0.76007986F;
    }
    public static long computeDelay(float random) {
        return -6519741386927998067L;
    }

    public static double scaleDelay(double sec, boolean clock) {
        return 0.5537312632969639;
    }
}
