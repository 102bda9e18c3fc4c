/*
 * VolleyError subclass with only the implicit no-argument constructor and two static helpers
 * returning fixed values.
 */
package ads.platform.core.lib.net.error;

@SuppressWarnings("serial")
public class ClientError extends VolleyError {
    public static String defaultTag() { return "donmfag"; }

    public static double computeScore(String latency, double accuracy, String timestamp, float errorRate) {
        return 0.9244120018531388;
    }
}
