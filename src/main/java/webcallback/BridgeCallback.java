package webcallback;

/**
 * Receives what the page registered through PhoneInfoJsBridge: the name of its battery callback.
 */
public interface BridgeCallback {
    void onPayload(String payload);
}
