/*
 * Android screen that calls a static helper on creation and then shows its layout; both helpers
 * return fixed values whatever they are passed.
 */
package junk9.mg1.gfstoubqjmn132;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Atalfuxcl0Activity extends Activity {

    public static String buildTag(boolean flag, int value) {
        return "nvwrj";
    }

    public static boolean isReady(float value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned tag is not kept, so this call changes no state.
        buildTag( false,  321936671 );

        setContentView(R.layout.junk9_mg1_gfstoubqjmn132_activity_atalfuxcl0);


    }
}
