/*
 * Callback contract that hands a finished ResultHandler to a listener.
 */
package ads.support;

public interface ResultListener {
    void onResult(ResultHandler result);
}
