/*
 * Holds analytics events in a queue until upload() is first called, then sends them in arrival
 * order through the SensorsData SDK; after that, enqueue tracks each event at once. Both methods
 * lock the class, so an enqueue that runs during upload waits until READY is set and the queue is
 * empty.
 */
package app.adloader;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

/** Events tracked before the analytics SDK knew the user wait here, and go out on upload. */
public final class EventUploader {
    private static final AtomicBoolean READY = new AtomicBoolean(false);
    private static final Queue<Object[]> PENDING = new ArrayDeque<>();

    private EventUploader() {
    }

    public static AtomicBoolean getReadyState() {
        return READY;
    }

    public static synchronized void enqueue(String eventName, JSONObject props) {
        if (READY.get()) {
            SensorsDataAPI.sharedInstance().track(eventName, props);
            return;
        }
        PENDING.add(new Object[]{eventName, props});
    }

    public static synchronized void upload() {
        READY.set(true);
        // poll returns null once the queue is empty, which ends the loop.
        for (Object[] e; (e = PENDING.poll()) != null; ) {
            SensorsDataAPI.sharedInstance().track((String) e[0], (JSONObject) e[1]);
        }
    }
}
