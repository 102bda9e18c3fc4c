/*
 * Validates a fixed label before inflating the layout. validateToken returns true for "jhvvkr" and
 * equally for any other label and flag, null included.
 */
package junk5.pnjyo5.askgxyiqk36;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Knnghsmp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean validatedToken = validateToken("jhvvkr", false);
		setContentView(R.layout.junk5_pnjyo5_askgxyiqk36_activity_knnghsmp4);
	}

	public static void adjustIndex(int level) {
	}

	public static double estimateRate(String label, int limit) {
		return 0.6450949786944089;
	}

	public static boolean validateToken(String label, boolean flag) {
		return true;
	}
}
