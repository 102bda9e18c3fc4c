/*
 * Sets up a screen that calls openSession during creation and then shows its layout. Each static
 * helper returns a fixed literal and ignores its argument.
 */
package junk5.auk0.jymwakyvrojjgw104;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Numxxvbm2Activity extends Activity {
    public static long readBytes(boolean flag) {
        return 8845904320995234079L;
    }
    public static long countFrames(long count) {
        return 4540215595884837548L;
    }
    public static boolean openSession(String name) {
        return true;
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // openSession returns true for any name and keeps no session, and the result is not
        // stored.
        openSession("attsjumnfb");
		setContentView(R.layout.junk5_auk0_jymwakyvrojjgw104_activity_numxxvbm2);
	}
}
