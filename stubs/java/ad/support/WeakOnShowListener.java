// Stand-in for the vivo ad SDK's weak show listener (not served by any registry): passes onShow on while the wrapped listener is still alive, without keeping it alive.
package ad.support;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakOnShowListener<T extends DialogInterface.OnShowListener> implements DialogInterface.OnShowListener {
    private final WeakReference<T> listener;

    public WeakOnShowListener(T listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        T target = listener.get();
        if (target != null) {
            target.onShow(dialog);
        }
    }
}
