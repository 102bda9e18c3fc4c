/*
 * Sets up a screen that calls isReady during creation and then inflates its layout. The
 * value-returning helpers give constants whatever their arguments, and updateHeader has an empty
 * body.
 */
package junk5.auk0.jymwakyvrojjgw104;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ifloyfmbm3Activity extends Activity {
    public static String formatStatus(double ratio,boolean flag) {
        return "sqrypnxwk";
    }
    public static int sampleRate(int index,float low,float high) {
        return -1028751471;
    }
    /**
     * Returns false for any inputs, so start and end are never compared, even when start exceeds
     * end as in the call from onCreate.
     */
    public static boolean isReady(boolean enabled,double ratio,long start,long end) {
        return false;
    }
    public static boolean verifySource(int code,String name) {
        return true;
    }
    public static void updateHeader(float weight,String name,float base,String role) {
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The false result is discarded, so layout inflation below proceeds unconditionally.
        isReady(false,0.883561513610423d,6457541325699152716L,9139053092527147108L);
		setContentView(R.layout.junk5_auk0_jymwakyvrojjgw104_activity_ifloyfmbm3);
	}
}
