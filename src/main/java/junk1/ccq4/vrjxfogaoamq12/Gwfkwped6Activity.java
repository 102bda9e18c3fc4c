/*
 * Displays one screen after calling applyPadding, whose body is empty, so the negative base and
 * span passed in have no effect on the layout.
 */
package junk1.ccq4.vrjxfogaoamq12;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gwfkwped6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadding(false, 0.9024767669509842, -1277655859, -2083938993);
        setContentView(R.layout.junk1_ccq4_vrjxfogaoamq12_activity_gwfkwped6);
    }

    public static void applyPadding(boolean active, double weight, int base, int span) {
    }
}
