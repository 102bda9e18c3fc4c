/*
 * Event under one fixed name that carries a ConnectionState and the class of the service
 * concerned.
 */
package app.events;

public class ServiceConnectEvent extends BaseEvent {
    public static final String EVENT_NAME = "event.service.connect.changed";

    private final Class<?> serviceClass;
    private final ConnectionState state;

    public ServiceConnectEvent(final ConnectionState state, final Class<?> serviceClass) {
        super(EVENT_NAME);
        this.state = state;
        this.serviceClass = serviceClass;
    }

    /**
     * Compares class names rather than Class identity, so a same-named class from another loader
     * still matches; false when no class was stored, and clz must be non-null.
     */
    public boolean matchesService(Class<?> clz) {
        return serviceClass != null && serviceClass.getName().equals(clz.getName());
    }

    public ConnectionState getState() {
        return state;
    }

    public static enum ConnectionState {
        connected, disconnected, lost;
    }

}
