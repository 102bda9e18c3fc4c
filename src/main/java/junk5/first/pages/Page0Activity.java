/*
 * Displays one fixed layout when the Activity is created; the static helper returns a constant
 * string and keeps no state.
 */
package junk5.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleText();
        setContentView(R.layout.junk5_bguov7_hutrxlx77_activity_uaiwejx0);
    }

    public static String getTitleText() {
        return "faknmxjgi";
    }
}
