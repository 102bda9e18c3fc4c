/*
 * Sets up an Android screen by calling isInRange on two fixed floats, ignoring the answer and then
 * setting its layout.
 */
package junk4.dlubgy6.ikkuaqjiid32;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vprtahxxi3Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vprtahxxi3Activity.isInRange(0.14816755F, 0.3650869F);
        setContentView(R.layout.junk4_dlubgy6_ikkuaqjiid32_activity_vprtahxxi3);
    }

    /**
     * Returns true with no bounds check, for any pair of floats.
     */
    public static boolean isInRange(float scrollX, float currentFilePos) {
        return true;
    }
}
