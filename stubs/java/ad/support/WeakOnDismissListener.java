// Stand-in for the vivo ad SDK's weak dismiss listener (not served by any registry): passes onDismiss on while the wrapped listener is still alive, without keeping it alive.
package ad.support;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public class WeakOnDismissListener<T extends DialogInterface.OnDismissListener> implements DialogInterface.OnDismissListener {
    private final WeakReference<T> listener;

    public WeakOnDismissListener(T listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        T target = listener.get();
        if (target != null) {
            target.onDismiss(dialog);
        }
    }
}
