package junk5.auk0.jymwakyvrojjgw104;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

/**
 * Sets up a screen that calls isAllowed during creation and then shows its layout. Every static
 * helper returns a fixed literal whatever its parameters, so isAllowed permits any interval.
 */
public class Rbmouqhh4Activity extends Activity {
    /**
     * Returns true without comparing start and end, so an interval with start greater than end, as
     * onCreate passes, is still allowed.
     */
    public static boolean isAllowed(long start,boolean flag,long end) {
        return true;
    }
    public static long buildSignature(float weight,String name,String role,long start) {
        return 5776522163064570878L;
    }
    public static float measureLoad(boolean strict,double low,double high) {
        return 0.08341211F;
    }
    public static int pickSlot(String name,String role,double ratio) {
        return 701159777;
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The permission result is discarded, so the layout below is set whether or not the
        // interval is allowed.
        isAllowed(1541314709536548704L,true,356817619223056403L);
		setContentView(R.layout.junk5_auk0_jymwakyvrojjgw104_activity_rbmouqhh4);
	}
}
