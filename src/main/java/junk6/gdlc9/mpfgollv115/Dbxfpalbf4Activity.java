/*
 * Applies a configuration with fixed arguments before setting its layout. The configuration method
 * has an empty body, so only the layout call changes what the activity shows.
 */
package junk6.gdlc9.mpfgollv115;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Dbxfpalbf4Activity extends Activity {

    public static void applyConfig(String __tag, int __count, float __quantity, boolean __id) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig("evijmwa", 100013354, 0.058926105F, true);
        setContentView(R.layout.junk6_gdlc9_mpfgollv115_activity_dbxfpalbf4);
    }
}
