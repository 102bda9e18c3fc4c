/*
 * Activity that calls joinText on two fixed strings in onCreate and then inflates its layout;
 * joinText returns the same double for any pair, null included, without touching either string.
 */
package junk8.kkhu6.stvrgmxuitgeit20;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Aiecyvb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinText("jxkc", "wfgywwj");
        setContentView(R.layout.junk8_kkhu6_stvrgmxuitgeit20_activity_aiecyvb2);
    }

    public static double joinText(String first, String second) {
        return 0.0869856795628624;
    }
}
