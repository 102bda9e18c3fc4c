package app.egret.callback;

/**
 * Told whether the game view started.
 */
public interface ResponseCallback {
    void onResponse(boolean success);
}
