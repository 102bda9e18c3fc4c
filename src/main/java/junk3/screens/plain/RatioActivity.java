/*
 * Activity that inflates its layout and then measures a ratio with fixed arguments. The bias and
 * code helpers are not called here, and all three helpers return constants.
 */
package junk3.screens.plain;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RatioActivity extends Activity {

	

	/**
	 * A negative count, as passed from onCreate, gives the same result as any other count.
	 */
	public static float measureRatio(int count,float scale,String from,String to) {
		return 0.36665052F;
	}

	public static float getBias() {
		return 0.038232446F;
	}

	public static int computeCode(int input) {
		return -1381045023;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_va1_xjfseyech89_activity_kqvjlm2);
        measureRatio(-1889994196, 0.80824745F, "tisg", "joycd");
    }
}
