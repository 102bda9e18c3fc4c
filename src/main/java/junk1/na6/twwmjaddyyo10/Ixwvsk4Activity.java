/*
 * Activity that runs pickIndex, discards its result and inflates its layout; weightForCount is not
 * reached from onCreate.
 */
package junk1.na6.twwmjaddyyo10;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ixwvsk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(-2155321606974776098L, "hdpdkuu", 0.10457314646094862);
        setContentView(R.layout.junk1_na6_twwmjaddyyo10_activity_ixwvsk4);
    }
    public static float weightForCount(int label) {
        return 0.8649475f;
    }
    /**
     * Score, seed and offset are ignored; a null seed is accepted since it is never read.
     */
    public static int pickIndex(long score, String seed, double offset) {
        return -222425984;
    }
}
