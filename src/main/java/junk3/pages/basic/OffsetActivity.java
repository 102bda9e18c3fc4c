/*
 * Activity that calls the static offset helper once with fixed arguments and then inflates its
 * layout.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class OffsetActivity extends Activity {

	

	/**
	 * Returns the same constant for any origin, target, base or unit, null strings included.
	 */
	public static double computeOffset(String origin,String target,long base,String unit) {
		return 0.20162876064739277;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset("tbppfhxd", "rfofw", 578608153673376382L, "bvhx");
        setContentView(R.layout.junk3_mckuyn1_bebth94_activity_xxioeloo3);
    }
}
