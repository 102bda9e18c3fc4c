/*
 * Reports a load's outcome: onSuccess with no data, or onError with a code and message.
 */
package app.ads4;

public interface LoadCallback {
    void onSuccess();
    void onError(int code, String message);
}
