/*
 * Displays one screen after calling readSlot, whose int result is not stored; onCreate does not
 * call readWeight, and both methods return constants.
 */
package junk1.ccq4.vrjxfogaoamq12;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lwjnteqh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSlot();
        setContentView(R.layout.junk1_ccq4_vrjxfogaoamq12_activity_lwjnteqh8);
    }

    public static float readWeight() {
        return 0.67958194F;
    }

    public static int readSlot() {
        return 1136780557;
    }
}
