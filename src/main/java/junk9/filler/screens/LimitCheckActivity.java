/*
 * Calls checkLimit before setting a fixed layout and ignores its answer, which is true for every
 * combination of inputs.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class LimitCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.20007135125661157, 0.1896432f, -263449148, 9117744475551635445L);
        setContentView(R.layout.junk9_ehj4_neequdpwwety2_activity_jlvwhqm8);
    }

/**
 * The body is empty, so any mix of text and flags leaves no observable effect.
 */
public static void logEvent(String text, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
}

public static boolean checkLimit(double amount, float factor, int count, long total) {
return true;
}
}
