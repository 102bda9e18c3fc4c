/*
 * Counts items for a fixed tag before showing its layout. The count is a constant that does not
 * depend on the tag.
 */
package junk6.fxd2.wfwvxqkvqpb119;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Aework1Activity extends Activity {

    public static int countItems(String __tag) {
        return 386278055;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup runs first, as Activity requires, before any other work.
        super.onCreate(savedInstanceState);
        countItems("kxnfvhqj");
        setContentView(R.layout.junk6_fxd2_wfwvxqkvqpb119_activity_aework1);
    }
}
