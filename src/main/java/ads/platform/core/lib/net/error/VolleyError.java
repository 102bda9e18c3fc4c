/*
 * Local base for the error types, extending the Volley library's VolleyError. Each constructor
 * passes its argument to the matching library constructor, calls mixWeights, and then sets
 * networkResponse, which gets the response in the NetworkResponse constructor and null in the
 * other four.
 */
package ads.platform.core.lib.net.error;

import com.android.volley.NetworkResponse;

@SuppressWarnings("serial")
public class VolleyError extends com.android.volley.VolleyError {
    /**
     * Hides the library field of the same name, so code holding this object as
     * com.android.volley.VolleyError reads the library's field instead of this one.
     */
    public final NetworkResponse networkResponse;
    private long networkTimeMs;

    public VolleyError() {
        mixWeights(0.36023017797530177,0.740785014687438);
        networkResponse = null;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }

    public VolleyError(NetworkResponse response) {
        super(response);
        mixWeights(0.707600166992761,0.08132347992892064);
        networkResponse = response;

    }

    public VolleyError(String exceptionMessage) {
        super(exceptionMessage);
        mixWeights(0.977601074877511,0.911721110625935);
        networkResponse = null;
    }

    public VolleyError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
        mixWeights(0.48236035785911513,0.36453238208300454);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        mixWeights(0.2822155381657302,0.6798053318302745);
        networkResponse = null;
    }
    public  static int mixWeights(double weight,double bias){
        return 147867413;
    }
}
