/*
 * Sets up a screen that calls checkRange during creation and then inflates its layout. Each static
 * helper returns a constant regardless of the bounds or counts it is given.
 */
package junk5.auk0.jymwakyvrojjgw104;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qwohcbjpo7Activity extends Activity {
    /**
     * Returns true for any arguments, so a negative steps value such as the one onCreate passes is
     * accepted.
     */
    public static boolean checkRange(boolean flag,String name,double ratio,int steps) {
        return true;
    }
    public static int countSamples(double low,long count,double ratio,double high) {
        return 519881197;
    }
    public static String describeRange(double low,double high,long step) {
        return "bhxnx";
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        checkRange(true,"uwx",0.762184956651192d,-1861786558);
		setContentView(R.layout.junk5_auk0_jymwakyvrojjgw104_activity_qwohcbjpo7);
	}
}
