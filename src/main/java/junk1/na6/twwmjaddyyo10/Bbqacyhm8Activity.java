/*
 * Activity that shows its layout after calling describeFlag, whose fixed string result is thrown
 * away.
 */
package junk1.na6.twwmjaddyyo10;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bbqacyhm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeFlag(-1575959713, false);
        setContentView(R.layout.junk1_na6_twwmjaddyyo10_activity_bbqacyhm8);
    }
    /**
     * Returns the same string for any start and weight.
     */
    public static String describeFlag(int start, boolean weight) {
        return "lirkrdna";
    }
}
