/*
 * Sets the layout in onCreate, then calls readRate and discards the fixed double it returns;
 * tagText likewise returns one string for any arguments.
 */
package junk6.nerf3.kncxheah30;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Oulotdtmj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_nerf3_kncxheah30_activity_oulotdtmj2);
		readRate();
	}

	public static double readRate() {
		return 0.3505097419784168;
	}

	public static String tagText(int Parcel, int HabitNumber, boolean CodeCost, String ProgramStatus) {
		return "amr";
	}
}
