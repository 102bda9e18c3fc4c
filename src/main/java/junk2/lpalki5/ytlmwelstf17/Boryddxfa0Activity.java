/*
 * An Android screen that calls average before setting its layout and drops the result.
 */
package junk2.lpalki5.ytlmwelstf17;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Boryddxfa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        average(0.37483825422899997, 0.7551982817624449, 0.7182095872208909);
        setContentView(R.layout.junk2_lpalki5_ytlmwelstf17_activity_boryddxfa0);
    }

    public static void notifyListeners(boolean flag) {
    }

    /**
     * Despite its name, this returns one fixed double rather than combining d, d2 and d3, so any
     * inputs give the same value.
     */
    public static double average(double d, double d2, double d3) {
        return 0.5754860954150633;
    }
}
