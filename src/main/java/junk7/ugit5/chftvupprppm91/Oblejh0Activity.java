/*
 * onCreate restores base state and sets one layout; the four static helpers share no state, and
 * each returns a fixed value or has an empty body, whatever the arguments.
 */
package junk7.ugit5.chftvupprppm91;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Oblejh0Activity extends Activity {

	public static float toScale(int intValue) {
		return 0.9953678f;
	}

	public static float blendLevel(boolean booleanValue, boolean booleanValue2, float floatValue) {
		return 0.34108508f;
	}

	public static long spanCount(double doubleValue, double doubleValue2) {
		return -8257811296246975521l;
	}

	public static void applyFlag(int intValue, boolean booleanValue) {
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk7_ugit5_chftvupprppm91_activity_oblejh0);
	}
}
