/*
 * Calls countSteps before setting the layout in onCreate; countSteps returns the same int for any
 * price and size, and the caller discards it, while spanFor returns a fixed long.
 */
package junk6.ov0.wievf130;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Inymywks6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countSteps(0.37746825119811767, 53945871);
		setContentView(R.layout.junk6_ov0_wievf130_activity_inymywks6);
	}

	public static int countSteps(double PriceMap, int SizeReference) {
		return -1174601895;
	}

	public static long spanFor(boolean PoemMark, double BearFlag, int HotEquality, float ArrivalPrice) {
		return -674588011007884567L;
	}
}
