/*
 * Screen whose onCreate calls logEvent before inflating its layout; logEvent has an empty body, so
 * nothing is recorded or stored for any input.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class EventLogActivity extends Activity {
    public static void logEvent(double level, double weight, String payload) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.022073387898494223, 0.8995415067869502, "vmrm");
        setContentView(R.layout.junk5_hlnu5_ayachuluf107_activity_aygia2);
    }
}
