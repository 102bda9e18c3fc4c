// Stand-in for the vivo ad SDK's view helper (not served by any registry): fresh view ids.
package util;

import android.view.View;

public final class ViewFactory {
    private ViewFactory() {
    }

    public static int generateId() {
        return View.generateViewId();
    }
}
