/*
 * Callback that receives one string message; it has a single abstract method, so a lambda fits.
 */
package app.ads.callback;

public interface AdMessageListener {
    void onMessage(String msg);
}
