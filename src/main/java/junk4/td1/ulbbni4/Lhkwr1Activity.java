/*
 * Sets up a screen that calls sumValues during creation and then shows its layout. Each int helper
 * returns a constant that ignores its parameters, and resetState has an empty body.
 */
package junk4.td1.ulbbni4;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lhkwr1Activity extends Activity {
    public static int scoreItems(long total,int count,boolean flag) {
        return -1798952152;
    }
    public static void resetState() {
    }
    public static int countItems(boolean enabled,double ratio) {
        return 113960776;
    }
    public static int sumValues(long total,float factor) {
        return -270128550;
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The int that comes back does not depend on these arguments and is not kept, so only the
        // call itself happens here.
        sumValues(-2270375415451249347L,0.21730256F);
		setContentView(R.layout.junk4_td1_ulbbni4_activity_lhkwr1);
	}
}
