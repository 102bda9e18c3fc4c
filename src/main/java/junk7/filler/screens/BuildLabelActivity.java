/*
 * An Activity that calls buildLabel, whose result is a fixed string, and then inflates its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class BuildLabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel();
        setContentView(R.layout.junk7_huux8_wtjel24_activity_pychfaqv2);
    }

    public static String buildLabel() {
        return "sssofg";
    }

}
