package app.config2;

/**
 * Reports either a boolean outcome through onResult or a message through onMessage.
 */
public interface ResultListener {
    void onResult(boolean isShow);

    void onMessage(String msg);
}
