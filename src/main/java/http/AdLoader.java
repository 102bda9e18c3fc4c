package http;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import net.jalvovia.BasicNetwork;
import request.queue.RequestQueue;

/**
 * Builds the app's request queue the way Volley.newRequestQueue does (disk cache, started
 * dispatchers), with the app's own BasicNetwork over Volley's HurlStack.
 */
public final class AdLoader {
    private AdLoader() {
    }

    public static RequestQueue create(Context context) {
        RequestQueue queue = new RequestQueue(
                new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
