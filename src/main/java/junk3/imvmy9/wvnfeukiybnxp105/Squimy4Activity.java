/*
 * Activity that inflates its layout and then calls isEnabled; both static helpers return constants
 * and ignore their arguments.
 */
package junk3.imvmy9.wvnfeukiybnxp105;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Squimy4Activity extends Activity {

	/**
	 * Always false, whatever the stamp or the two floats.
	 */
	public static boolean isEnabled(long stamp,float first,float second) {
		return false;
	}

	/**
	 * Not a hash of the strings: the same negative long comes back for any pair, null included.
	 */
	public static long hashPair(String first,String second) {
		return -1698418129433629001L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_imvmy9_wvnfeukiybnxp105_activity_squimy4);
		isEnabled(-1145123908507230231L,0.85986125F,0.1851309F);
	}
}
