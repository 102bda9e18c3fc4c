/*
 * Activity that inflates its layout and then applies a delta with fixed arguments. The two
 * describing helpers return fixed strings, getFactor returns a fixed float, and applyDelta and
 * adjustGain have empty bodies.
 */
package junk3.views.simple;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class DeltaActivity extends Activity {

	

	public static String describeValue(double value) {
		return "vjibgiooyr";
	}

	public static String selectName(boolean shortForm,boolean upper,double weight) {
		return "gbcuhptujv";
	}

	/**
	 * The body is empty, so even a large repeat count does no work.
	 */
	public static void applyDelta(double delta,int times) {
	}

	public static float getFactor() {
		return 0.19635093F;
	}

	public static void adjustGain(float gain) {
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nj8_iukrv117_activity_hxwgcuq5);
        applyDelta(0.11587144573982722, 919909545);
    }
}
