/*
 * Opens a reward popup page for a link: each method wraps the given activity and URL in an
 * explicit Intent aimed at RewardPopupAdActivity and starts it at once. The two methods differ
 * only in openUrl adding one boolean extra.
 */
package ads.banner;


import codec.StringDecoder;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ad.page.RewardPopupAdActivity;

import app.ads.Navigator;
public class ActivityLauncher implements Navigator {

    @Override
    public void openUrl(Activity activity, String url, boolean toInstall) {
        Intent intent = new Intent();
        // The Intent is empty until the Bundle below is attached and the target class set, so
        // extras must be added before startActivity.
        traceCall(-1875764937, 0.3023566779304695d, false);

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        // The boolean extra is always true; toInstall does not change it.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtras(bundle);
        intent.setClass(activity, RewardPopupAdActivity.class);
        activity.startActivity(intent);
        traceCall(44117095, 0.1957862645589472d, true);
    }

    @Override
    public void openPage(Activity activity, String url) {
        Intent intent = new Intent();
        traceCall(-1506040167, 0.11477338498020273d, false);

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);
        intent.setClass(activity, RewardPopupAdActivity.class);
        traceCall(-1587651900, 0.3379452022656151d, false);
        activity.startActivity(intent);
    }

    public static int traceCall(int i, double d, boolean b) {
        return -244690909;
    }

    public static int traceValue(long l, int i) {
        return -2042934009;
    }
}
