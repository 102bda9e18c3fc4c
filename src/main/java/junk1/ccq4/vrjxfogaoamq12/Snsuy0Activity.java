/*
 * Displays one screen after calling scoreText on a fixed note; the score is a constant and is not
 * stored.
 */
package junk1.ccq4.vrjxfogaoamq12;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Snsuy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("ixsb");
        setContentView(R.layout.junk1_ccq4_vrjxfogaoamq12_activity_snsuy0);
    }

    public static float scoreText(String note) {
        return 0.13627535F;
    }
}
