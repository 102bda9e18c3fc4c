/*
 * Callback with notify, which carries a message, and onSuccess, which takes no argument.
 */
package app.ads;

public interface DialogListener {
    void notify(String msg);

    void onSuccess();
}
