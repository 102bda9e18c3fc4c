/*
 * Sets up a screen that inflates its layout first and then calls chooseMode. Every static helper
 * returns a fixed literal, so validateInput accepts any input and chooseMode yields one mode for
 * any arguments.
 */
package junk5.auk0.jymwakyvrojjgw104;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gdgef5Activity extends Activity {
    public static int tallyTotal(float weight,boolean flag,long start,long end) {
        return -1442832292;
    }
    public static double computeCost(float weight) {
        return 0.3640340961103661d;
    }
    public static boolean validateInput(int code,String name,String role) {
        return true;
    }
    public static int chooseMode(boolean strict,String name,String role,String tag) {
        return 474467192;
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_auk0_jymwakyvrojjgw104_activity_gdgef5);
        // The mode returned here is not stored, so it has no effect on the layout that is already
        // set.
        chooseMode(false,"ohpi","mfno","jjmpqykun");
	}
}
