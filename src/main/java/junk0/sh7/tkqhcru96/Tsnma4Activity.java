/*
 * An Android screen that calls showHelpTips, whose body is empty, then shows its layout;
 * scrollRatio returns one constant whatever seed it gets.
 */
package junk0.sh7.tkqhcru96;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tsnma4Activity extends Activity {

    public static double scrollRatio(long seed) {
        return 0.9526068404917243;
    }

    public static void showHelpTips() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHelpTips();
        setContentView(R.layout.junk0_sh7_tkqhcru96_activity_tsnma4);
    }
}
