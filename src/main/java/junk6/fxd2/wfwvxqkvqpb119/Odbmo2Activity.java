/*
 * Calls a static flag check with a fixed tag before showing its layout. The check returns true for
 * every tag, including null.
 */
package junk6.fxd2.wfwvxqkvqpb119;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Odbmo2Activity extends Activity {

    /**
     * The body is empty, so applying a tag changes nothing.
     */
    public static void applyTag(int __depth, String __index) {

    }

    public static boolean checkFlag(String __tag) {
        return true;
    }

    public static long fetchSize() {
        return 3511586716661894461L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag("mdlvqejui");
        setContentView(R.layout.junk6_fxd2_wfwvxqkvqpb119_activity_odbmo2);
    }
}
