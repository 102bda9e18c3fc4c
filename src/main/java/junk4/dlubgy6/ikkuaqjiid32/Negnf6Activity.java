/*
 * Sets up an Android screen by calling computeBlend with fixed arguments, ignoring its result and
 * then setting its layout.
 */
package junk4.dlubgy6.ikkuaqjiid32;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Negnf6Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Negnf6Activity.computeBlend("xphn", "kdvp", true, 1685871035);
        setContentView(R.layout.junk4_dlubgy6_ikkuaqjiid32_activity_negnf6);
    }

    /**
     * No argument is read; any input, null strings included, yields the same double.
     */
    public static double computeBlend(String homeDir, String alsoObject, boolean validSocketWithGetUserData,
                                      int named) {
        return 0.6800707793551215;
    }
}
