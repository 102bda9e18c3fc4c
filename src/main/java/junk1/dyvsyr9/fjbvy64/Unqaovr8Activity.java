/*
 * Displays one screen, then calls advanceTicks; its returned long is fixed, so adding base and
 * step can never overflow, and logSpan has an empty body.
 */
package junk1.dyvsyr9.fjbvy64;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Unqaovr8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dyvsyr9_fjbvy64_activity_unqaovr8);
        advanceTicks(-1056271616993618945L, 290762855);
    }

    public static void logSpan(String unit, long ticks) {
    }

    public static long advanceTicks(long base, int step) {
        return 685094648789839076L;
    }
}
