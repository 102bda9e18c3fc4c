package util;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The game's event bus: the JS bridge posts the game's events (InitGameFinishEvent,
 * KeyBackPressEvent, JsResponseEvent...) and the game host hears them. Events are delivered on the
 * main thread, in the order they were posted.
 */
public class ScreenUtil {
    public interface Subscriber {
        void onEvent(Object event);
    }

    private static final ScreenUtil INSTANCE = new ScreenUtil();
    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    public void register(Subscriber subscriber) {
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void postEvent(Object event) {
        mainHandler.post(() -> {
            for (Subscriber subscriber : subscribers) {
                subscriber.onEvent(event);
            }
        });
    }

    public void dispatch(Object event) {
        postEvent(event);
    }
}
