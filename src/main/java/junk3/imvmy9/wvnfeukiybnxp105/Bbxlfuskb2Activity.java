/*
 * Activity that calls sampleGain before inflating its layout; the helper returns a fixed float
 * whatever longs and label it gets.
 */
package junk3.imvmy9.wvnfeukiybnxp105;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Bbxlfuskb2Activity extends Activity {

	/**
	 * The label may be null, since it is never dereferenced.
	 */
	public static float sampleGain(long first,long second,String label) {
		return 0.42479575F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bbxlfuskb2Activity.sampleGain(-7606220939840285155L,4881138363239822459L,"tfyvh");
		setContentView(R.layout.junk3_imvmy9_wvnfeukiybnxp105_activity_bbxlfuskb2);
	}
}
