/*
 * Reads a fixed long from getTimestamp, which consults no clock and returns the same value on each
 * call, then sets one fixed layout.
 */
package junk6.bp1.hnepspia66;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gvvvboo5Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long result = getTimestamp();
		setContentView(R.layout.junk6_bp1_hnepspia66_activity_gvvvboo5);
	}

	public static long getTimestamp(){
		return 602028480339003836L;
	}
}
