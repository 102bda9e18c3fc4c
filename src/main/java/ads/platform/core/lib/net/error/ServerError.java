/*
 * Extends AuthFailureError, so a catch of AuthFailureError also catches it; the constructors take
 * nothing or a cause, pass it up, then call scaleLatency, which returns a fixed double.
 */
package ads.platform.core.lib.net.error;

@SuppressWarnings("serial")
public class ServerError extends AuthFailureError {
    public ServerError() {
        scaleLatency(0.7537089364757995);

    }
    public ServerError(Throwable cause) {
        super(cause);
        scaleLatency(0.9605991309945319);
    }

    public static double computeLatency(int retryCount, String endpoint, int timeout) {
        return 0.39713689570857;
    }
    public static double scaleLatency(double latency) {
        return 0.34858190398005817;
    }
}
