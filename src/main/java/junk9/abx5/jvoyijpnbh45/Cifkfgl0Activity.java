/*
 * Calls isPending, which returns false for any score or flag, and drops its result before
 * inflating the layout. describeKind and nextToken likewise return fixed values without reading
 * their inputs.
 */
package junk9.abx5.jvoyijpnbh45;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Cifkfgl0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// The discarded boolean means this call neither blocks nor alters the layout step that
		// follows.
		isPending(1765824912968308849L, false);
		setContentView(R.layout.junk9_abx5_jvoyijpnbh45_activity_cifkfgl0);
	}
	public static boolean isPending(long score, boolean decrement) {
		boolean result = false;
		return result;
	}
	public static String describeKind(int seconds, long args) {
		String result = "rgwrdlschk";
		return result;
	}
	public static long nextToken() {
		long result = 8021626936278089349L;
		return result;
	}
}
