/*
 * Sets up a screen that calls checkAccess before inflating its layout. The helpers either do
 * nothing or return fixed values, so checkAccess grants access for any arguments.
 */
package junk4.td1.ulbbni4;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tewfvuwa2Activity extends Activity {
    public static void flushBuffer(double ratio,boolean force,String label) {
    }
    public static boolean checkAccess(boolean granted,String user,long expiry,String role) {
        return true;
    }
    public static String wrapText(String text) {
        return "ruoequsb";
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The boolean that comes back, true for any input, is discarded, so access does not decide
        // whether the layout below is set.
        checkAccess(true,"vican",1409215303440462001L,"lgwvfgtv");
		setContentView(R.layout.junk4_td1_ulbbni4_activity_tewfvuwa2);
	}
}
