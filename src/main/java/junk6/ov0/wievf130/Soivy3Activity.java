/*
 * Calls mixValue with a string, int, long and double before setting the layout in onCreate;
 * mixValue returns one fixed int, which is discarded.
 */
package junk6.ov0.wievf130;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Soivy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixValue("pmgp", 530114071, -3569758967790203625L, 0.9142618401706888);
		setContentView(R.layout.junk6_ov0_wievf130_activity_soivy3);
	}

	public static int mixValue(String FirmTile, int PlanetAmount, long MagazineRate, double MixNumber) {
		return 1387320580;
	}
}
