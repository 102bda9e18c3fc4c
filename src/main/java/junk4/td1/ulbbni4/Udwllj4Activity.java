/*
 * Sets up a screen that calls applyLimit during creation and then shows its layout. None of the
 * three static helpers returns a value, and their bodies are empty.
 */
package junk4.td1.ulbbni4;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Udwllj4Activity extends Activity {
    public static void adjustScale(long delay,double factor,boolean enabled) {
    }
    public static void applyOffset(float offset,double scale,boolean reverse,String tag) {
    }
    public static void applyLimit(long delay,double ratio,int count,float weight) {
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // applyLimit's body is empty, so this call has no effect on what onCreate shows next.
        applyLimit(-222072671538376291L,0.9039738637380665d,1302088130,0.42067713F);
		setContentView(R.layout.junk4_td1_ulbbni4_activity_udwllj4);
	}
}
