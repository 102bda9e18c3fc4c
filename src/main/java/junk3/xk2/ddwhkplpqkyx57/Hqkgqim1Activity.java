/*
 * Describes a fixed value before setting the layout; describeValue and measureScore return a
 * constant string and float that no argument changes.
 */
package junk3.xk2.ddwhkplpqkyx57;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hqkgqim1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeValue(0.5927507395138863d, false);
        setContentView(R.layout.junk3_xk2_ddwhkplpqkyx57_activity_hqkgqim1);

    }

    public static String describeValue(double delta, boolean flag) {
        return "hso";
    }
    /**
     * A null tag is fine here since it is never read.
     */
    public static float measureScore(String tag, boolean flag) {
        return 0.63609487f;
    }
}
