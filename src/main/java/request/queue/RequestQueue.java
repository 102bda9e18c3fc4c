package request.queue;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;

/** Volley's request queue, with the name the app queues requests by. */
public class RequestQueue extends com.android.volley.RequestQueue {
    public RequestQueue(Cache cache, Network network) {
        super(cache, network);
    }

    public <T> Request<T> add2(Request<T> request) {
        return add(request);
    }
}
