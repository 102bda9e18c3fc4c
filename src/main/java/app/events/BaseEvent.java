/*
 * Base for named events with a final name and a public, initially null Runnable callback; the
 * two-argument constructor also logs a warning when deprecated is true.
 */
package app.events;

import app.download2.Logger;

public abstract class BaseEvent {

    public Runnable callback = null;

    public final String name;

    public BaseEvent(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public BaseEvent(String order, boolean deprecated) {
        this.name = order;
        if (deprecated) {
            Logger.warn(this, "do not handle ORDER any more, %s", order);
        }
    }
}
