/*
 * Sets one layout on creation after calling measureAmount, which returns a constant whatever its
 * arguments, as seedFor does; the helpers hold no fields, so each call stands alone.
 */
package junk7.ugit5.chftvupprppm91;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ukgstmpqj4Activity extends Activity {

	public static double measureAmount(float floatValue, boolean booleanValue) {
		return 0.7147332637723917;
	}

	public static long seedFor(int intValue) {
		return 1392051838030648380l;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		measureAmount(0.1000427f, true);
		setContentView(R.layout.junk7_ugit5_chftvupprppm91_activity_ukgstmpqj4);
	}
}
