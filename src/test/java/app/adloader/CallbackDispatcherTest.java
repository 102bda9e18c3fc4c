/*
 * Checks CallbackDispatcher's keyed delivery: a result reaches only the callback registered under
 * its key, and a result dispatched with no callback waits and is handed over on a later register
 * for that key, unless updateLater(key, null) drops it first.
 */
package app.adloader;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class CallbackDispatcherTest {
    /**
     * getInstance gives a shared dispatcher, so each test unregisters its keys to leave nothing
     * for the next test.
     */
    private final CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
    private final List<String> got = new ArrayList<>();

    @Test
    public void resultReachesOnlyTheCallbackOfItsKey() {
        dispatcher.register("page-a", got::add);
        dispatcher.register("page-b", r -> got.add("b:" + r));
        dispatcher.dispatch("page-a", "close");
        assertEquals(List.of("close"), got);

        dispatcher.unregister("page-a");
        dispatcher.unregister("page-b");
        dispatcher.dispatch("page-a", "late");
        assertEquals(List.of("close"), got);
        // Drops the held "late" result for page-a, so it cannot reach a callback that a later test
        // registers.
        dispatcher.updateLater("page-a", null);
    }

    @Test
    public void resultWithoutListenerWaitsForRegisterUnlessDropped() {
        dispatcher.dispatch("ad-1", "reward");
        dispatcher.register("ad-1", got::add);
        assertEquals(List.of("reward"), got);
        dispatcher.unregister("ad-1");

        dispatcher.dispatch("ad-2", "reward");
        dispatcher.updateLater("ad-2", null);
        dispatcher.register("ad-2", got::add);
        assertEquals(List.of("reward"), got);
        dispatcher.unregister("ad-2");
    }
}
