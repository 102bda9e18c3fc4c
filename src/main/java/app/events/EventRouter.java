/*
 * Contract for subscribing filters by event name, dispatching events, filtering them, and
 * unsubscribing filters.
 */
package app.events;

public interface EventRouter {

    /**
     * 订阅
     */
    boolean subscribe(String event, EventFilter f);

    /**
     * 分发
     */
    void dispatch(BaseEvent be);

    /**
     * 事件的过滤
     */
    boolean accepts(BaseEvent e);

    /**
     * 反注册
     */
    boolean unsubscribe(String e, EventFilter f);
}
