package app.events;

/**
 * Decides for each event whether a subscriber receives it. Subclasses implement accepts.
 */
public abstract class EventFilter {

    /**
     * @param event 　之前传过来的Event
     * @return 是否通过的验证
     */
    public abstract boolean accepts(BaseEvent event);

}
