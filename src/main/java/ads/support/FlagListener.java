/*
 * Single-method callback that is handed one boolean result through onResult.
 */
package ads.support;

public interface FlagListener {
    void onResult(boolean flag);
}
