/*
 * An Android screen that only inflates its layout; versionCode returns a fixed int, and Bundle is
 * written out in full.
 */
package junk0.sh7.tkqhcru96;

import android.app.Activity;

import com.ztwhd.dati.R;

public class Sghrn5Activity extends Activity {

    public static int versionCode() {
        return 1880934;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sh7_tkqhcru96_activity_sghrn5);
    }
}
