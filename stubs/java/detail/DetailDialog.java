// Stand-in for the vivo ad SDK's privacy/permission detail dialog (not served by any registry): shows which of the two details was asked for and reports its show and dismiss.
package detail;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;

public class DetailDialog extends Dialog {
    private OnDetailStateListener stateListener;

    public DetailDialog(Context context, ADItemData item, String source) {
        super(context);
    }

    public void setStateListener(OnDetailStateListener listener) {
        stateListener = listener;
    }

    /** Shows the permission detail when permission is true, else the privacy detail. */
    public void showDetail(boolean permission) {
        TextView text = new TextView(getContext());
        text.setText(permission ? "\u6743\u9650" : "\u9690\u79c1");
        setContentView(text);
        setOnShowListener(dialog -> {
            if (stateListener != null) {
                stateListener.onShow();
            }
        });
        setOnDismissListener(dialog -> {
            if (stateListener != null) {
                stateListener.dismiss();
            }
        });
        show();
    }

    public interface OnDetailStateListener {
        void onShow();

        void dismiss();
    }
}
