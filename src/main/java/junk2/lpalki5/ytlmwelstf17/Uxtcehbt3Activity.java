/*
 * An Android screen that calls lookupWeight and discards the float before setting its layout;
 * getLimit returns a fixed long.
 */
package junk2.lpalki5.ytlmwelstf17;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uxtcehbt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupWeight("mwm", "sfcr", 0.1761528707651685);
        setContentView(R.layout.junk2_lpalki5_ytlmwelstf17_activity_uxtcehbt3);
    }

    public static long getLimit(boolean flag, int i, double d) {
        return 2366774634089506230L;
    }

    /**
     * Neither string is read, so null or unknown keys give the same weight as any other.
     */
    public static float lookupWeight(String str, String str2, double d) {
        return 0.8432471F;
    }
}
