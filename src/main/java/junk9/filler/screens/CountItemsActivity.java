/*
 * Shows one screen with a fixed layout. Before inflating it, onCreate calls countItems and throws
 * away what it returns, and each static helper here returns a constant whatever it is passed.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class CountItemsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant returned here is dropped, so this call has no effect on what the screen
        // shows.
        countItems(1198787086, false);
        setContentView(R.layout.junk9_ehj4_neequdpwwety2_activity_jluoc0);
    }

public static float readThreshold(float factor) {
return 0.4522252f;
}

public static long sumTotal(long total, double amount) {
return 7196261089654343119L;
}

public static int countItems(int count, boolean flag) {
return 42314417;
}

public static String buildLabel(boolean firstFlag, boolean secondFlag) {
return "vlnjfsta";
}
}
