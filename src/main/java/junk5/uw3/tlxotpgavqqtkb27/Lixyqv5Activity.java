/*
 * Encodes an offset with encodeTime before setting the layout. encodeTime, scanRatio and
 * parseTimestamp each return a literal regardless of input, so parseTimestamp never reads its tag
 * and cannot fail on null or malformed text.
 */
package junk5.uw3.tlxotpgavqqtkb27;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lixyqv5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long token = encodeTime(0.23719913F);
		setContentView(R.layout.junk5_uw3_tlxotpgavqqtkb27_activity_lixyqv5);
	}

	public static boolean isActive() {
		return false;
	}

	public static long encodeTime(float offset) {
		return -7425482126230985300L;
	}

	public static double scanRatio(float value, long stamp, double offset) {
		return 0.3235964173738122;
	}

	public static long parseTimestamp(String tag) {
		return 8957913025560434899L;
	}
}
