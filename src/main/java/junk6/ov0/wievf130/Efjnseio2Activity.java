/*
 * Sets the layout in onCreate, then calls scoreBy and discards its result; each static helper here
 * returns a constant without reading any argument.
 */
package junk6.ov0.wievf130;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Efjnseio2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ov0_wievf130_activity_efjnseio2);
		scoreBy(0.6863976867765544, "npntctcq");
	}

	public static boolean isActive() {
		return true;
	}

	public static double scoreBy(double ClubAmount, String RangeMap) {
		return 0.18389946363874998;
	}

	public static String tagFor(boolean HourTotal, double TimerLabel, int BusStatus, float ZooTile) {
		return "hbkx";
	}

	/**
	 * A null string or any flag and double give the same long.
	 */
	public static long sumTotal(String InvestmentOil, boolean UnitBoolean, double BedroomCode) {
		return 9069215184770904349L;
	}

	/**
	 * Returns one double for any key and map.
	 */
	public static double weightOf(float TimerKey, String AlarmMap) {
		return 0.26901247201319733;
	}
}
