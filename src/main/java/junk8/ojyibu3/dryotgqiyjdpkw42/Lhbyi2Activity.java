/*
 * Fetches a fixed band name via a static getter during creation, keeps none of it, and shows the
 * layout.
 */
package junk8.ojyibu3.dryotgqiyjdpkw42;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lhbyi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBandName();

        setContentView(R.layout.junk8_ojyibu3_dryotgqiyjdpkw42_activity_lhbyi2);
    }

    /**
     * Returns one int whatever the inputs.
     */
    public static int computeBandLevel(long l, boolean z, float fl) {
        return -1241567119;
    }

    public static String getBandName() {
        return "bfa";
    }

}
