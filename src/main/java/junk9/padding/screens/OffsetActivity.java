/*
 * Calls calcOffset and discards its result before setting a fixed layout; calcOffset and baseValue
 * each return a fixed long, independent of any flags, factor or text.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcOffset(false, 0.515006f, "bhvalvexd", true);
        setContentView(R.layout.junk9_jwxbam9_tpdabcycutlu16_activity_haxchn5);
    }

public static long calcOffset(boolean firstFlag, float factor, String text, boolean secondFlag) {
return 8351142459877871157L;
}

public static long baseValue() {
return 2707750807669691311L;
}
}
