/*
 * Calls deriveStamp, which returns a fixed long whatever it receives, and drops the value. It then
 * inflates the layout; flushState has an empty body.
 */
package junk8.yo2.hoayvji93;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ugmtatm3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// None of the four arguments is read, so changing them cannot alter what onCreate shows.
		deriveStamp(-1904939205231511336L, true, 0.78677374F, 0.2223832F);
		setContentView(R.layout.junk8_yo2_hoayvji93_activity_ugmtatm3);
	}
	public static long deriveStamp(long offset, boolean second, float index, float elapsed) {
		long result = -5250848086799030410L;
		return result;
	}
	public static void flushState(boolean seconds) {
	}
}
