// Stand-in for the vivo ad SDK's view helper (not served by any registry): fresh view ids and the mask label laid over an ad.
package utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class ViewFactory {
    private ViewFactory() {
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    public static TextView createMaskView(Context context) {
        TextView mask = new TextView(context);
        mask.setId(View.generateViewId());
        return mask;
    }
}
