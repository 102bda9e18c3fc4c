/*
 * Calls emitTick, which has an empty body, before setting the layout in onCreate; the remaining
 * helpers either do nothing or return false.
 */
package junk6.ov0.wievf130;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yywoo5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		emitTick(7357779881638190197L);
		setContentView(R.layout.junk6_ov0_wievf130_activity_yywoo5);
	}

	public static boolean isTriggered(float HiveReference, boolean PaperTotal, int LightQuatity, float DeskNumber) {
		return false;
	}

	public static void emitTick(long BookKey) {

	}

	/**
	 * Has an empty body, so null strings or any float are accepted with no effect.
	 */
	public static void storeEntry(String RepayAverage, String FarmColor, float InvoiceReference) {

	}

	public static void notifyChange(String ProjectMap, double MagazineEquality) {

	}

	/**
	 * Returns false for any arguments.
	 */
	public static boolean checkPair(long HourString, long CarBook, int FlowerCost) {
		return false;
	}
}
