/*
 * Sets up an Android screen by calling a checksum helper, dropping its result and then setting its
 * layout.
 */
package junk4.aroxqf2.kdauwmditxckl110;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Legqnbv0Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Legqnbv0Activity.computeChecksum(6753381053399927966L, true);
        setContentView(R.layout.junk4_aroxqf2_kdauwmditxckl110_activity_legqnbv0);
    }

    /**
     * Ignores both arguments; the same long comes back for every input.
     */
    public static long computeChecksum(long junk4_Class_Param, boolean filePath) {
        return -6778752355491435121L;
    }
}
