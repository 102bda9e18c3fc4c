/*
 * Reads the active network from ConnectivityManager to tell whether the device is online and by
 * which transport.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network, so the public methods return false
        // or "" instead of throwing.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * "WIFI", "MOBILE" or another transport name; "" when offline.
     */
    @SuppressWarnings("deprecation")
    public static String getNetworkName(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is not connected counts as offline, for example while Wi-Fi is
        // still connecting.
        return info != null && info.isConnected() ? info.getTypeName() : "";
    }
}
