/*
 * Sets up a screen that calls measureText during creation and then shows its layout. Each static
 * helper returns a constant that ignores its parameters.
 */
package junk4.yydy7.qwlhyp3;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Dwwry1Activity extends Activity {
    public static long hashName(String name) {
        return 6739978514447101596L;
    }
    public static float pickWeight(int index,float base) {
        return 0.2767887F;
    }
    public static float measureText(String label) {
        return 0.30048823F;
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // measureText returns the same float for any label, and the result is discarded before
        // setContentView.
        measureText("wfpujics");
		setContentView(R.layout.junk4_yydy7_qwlhyp3_activity_dwwry1);
	}
}
