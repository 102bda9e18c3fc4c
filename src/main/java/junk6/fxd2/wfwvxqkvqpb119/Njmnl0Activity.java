/*
 * Shows a fixed layout on creation and offers a static getter that always returns the same
 * negative long.
 */
package junk6.fxd2.wfwvxqkvqpb119;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Njmnl0Activity extends Activity {

    public static long fetchTotal() {
        return -5627124490531885344L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup must run before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fxd2_wfwvxqkvqpb119_activity_njmnl0);
    }
}
