/*
 * An Android screen that sets its layout on creation; getLabel never reads its arguments, so it
 * returns the same fixed string for any input, including a null str.
 */
package junk2.jprhyr0.ytxabvlrfu38;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tpkdo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jprhyr0_ytxabvlrfu38_activity_tpkdo5);
    }

    public static String getLabel(long value, double d, String str, double d2) {
        return "idvhlbxhb";
    }
}
