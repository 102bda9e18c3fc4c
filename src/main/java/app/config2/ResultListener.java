package app.config2;

/**
 * Reports either a boolean outcome through onResult or a message through onError.
 */
public interface ResultListener {
    void onResult(boolean isShow);

    void onError(String msg);
}
