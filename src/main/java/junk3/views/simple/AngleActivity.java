/*
 * Activity that computes an angle from fixed inputs before inflating its layout. Its five static
 * helpers return constants, so the tag, state text, angle, seed and index do not depend on the
 * arguments.
 */
package junk3.views.simple;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class AngleActivity extends Activity {

	

	public static String buildTag(long id,double x,double y) {
		return "mlrkllxi";
	}

	public static String describeState(float level,double value,boolean active,boolean verbose) {
		return "mcvwmlas";
	}

	public static double computeAngle(float x,boolean degrees,double radius,float y) {
		return 0.3441226188004537;
	}

	public static long computeSeed(float base,String key,float weight) {
		return 4869358366637620242L;
	}

	/**
	 * Returns the same int for every seed and size, zero size included.
	 */
	public static int pickIndex(long seed,int size) {
		return -1860864630;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAngle(0.9212967F, false, 0.9964630418424966, 0.8226031F);
        setContentView(R.layout.junk3_nj8_iukrv117_activity_cocaeuw4);
    }
}
