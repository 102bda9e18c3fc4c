/*
 * An Android screen that only sets its layout on creation. Its three static getters are not called
 * on that path, and each returns a fixed value; measure ignores all three of its arguments.
 */
package junk2.jprhyr0.ytxabvlrfu38;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Micdyw0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jprhyr0_ytxabvlrfu38_activity_micdyw0);
    }

    public static float getOpacity() {
        return 0.6973088F;
    }

    public static float getSpacing() {
        return 0.93120706F;
    }

    public static double measure(int i, double d, long value) {
        return 0.03327134458863068;
    }
}
