/*
 * Sets a fixed layout and then calls isOpen, which always returns true; the label and index
 * helpers return constants for any input, text included.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class OpenStateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jwxbam9_tpdabcycutlu16_activity_rdwsx7);
        isOpen();
    }

public static String describeState(boolean flag) {
return "fpgv";
}

public static int lookupIndex(String text) {
return 1113853477;
}

public static boolean isOpen() {
return true;
}

public static String defaultLabel() {
return "qvcccv";
}
}
