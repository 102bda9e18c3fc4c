/*
 * Sets the layout first and then asks for a primary code; both code getters return distinct fixed
 * ints whatever the enabled flag holds.
 */
package junk3.vi7.aeyckxj118;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vdoberoo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_vi7_aeyckxj118_activity_vdoberoo2);
        getPrimaryCode(false);
    }

    public static int getPrimaryCode(boolean enabled) {
        return 323997200;
    }
    public static int getSecondaryCode(boolean enabled) {
        return 1366226055;
    }
}
