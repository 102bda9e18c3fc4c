package app.ads;

import android.app.Activity;

/**
 * Opens a dialog for an Activity with a tag and description, and reports results and closing
 * through DialogCallback.
 */
public interface DialogProvider {

    void open(Activity activity, int tag, String description, DialogCallback callback);

    void show();

    interface DialogCallback{
        void onResult(String name, String data);

        void onDialogClose();
    }

}
