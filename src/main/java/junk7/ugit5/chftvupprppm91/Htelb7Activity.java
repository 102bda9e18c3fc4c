/*
 * Inflates a fixed layout on creation; combineValues is called first with two longs but returns
 * one constant whatever they are, so the inputs cannot overflow.
 */
package junk7.ugit5.chftvupprppm91;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Htelb7Activity extends Activity {

	public static long combineValues(long longValue, long longValue2) {
		return 4099174941214692556l;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		combineValues(-6482877726772036455l, -542549651228523471l);
		setContentView(R.layout.junk7_ugit5_chftvupprppm91_activity_htelb7);
	}
}
