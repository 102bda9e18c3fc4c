/*
 * Sets a single fixed layout on creation, after reading a ratio from a static getter that returns
 * the same double on every call.
 */
package junk5.wwgup6.dbpqnogqjfyqj79;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Feuevcf4Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double value = getRatio();
		setContentView(R.layout.junk5_wwgup6_dbpqnogqjfyqj79_activity_feuevcf4);
	}

	public static double getRatio(){
		return 0.4287751223680353;
	}

}
