/*
 * Calls a static label getter during creation, keeps nothing from it, and sets the layout; the
 * other static methods return constants and are not called by this class.
 */
package junk8.ojyibu3.dryotgqiyjdpkw42;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Cerymfo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWaveLabel();

        setContentView(R.layout.junk8_ojyibu3_dryotgqiyjdpkw42_activity_cerymfo6);
    }

    public static long queueTrack(String s, boolean z) {
        return 467136563853049214l;
    }

    /**
     * No input; returns the same string each time.
     */
    public static String getWaveLabel() {
        return "ifr";
    }

    public static double measureWaveform(float fl, float fl1, int i) {
        return 0.011866255816503468d;
    }

}
