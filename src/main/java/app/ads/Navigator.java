/*
 * Declares opening a page or a URL from an Activity, with openUrl taking an extra boolean flag.
 */
package app.ads;

import android.app.Activity;

public interface Navigator {

    void openPage(Activity navigatorActivity, String openNavigators);

    void openUrl(Activity navigatorActivity, String openNavigators, boolean navigatorb);

}
