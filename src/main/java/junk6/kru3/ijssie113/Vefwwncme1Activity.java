/*
 * Calls getHint before inflating one layout; getHint returns the same fixed string on every call
 * and its result is not kept.
 */
package junk6.kru3.ijssie113;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vefwwncme1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		getHint();
		
		setContentView(R.layout.junk6_kru3_ijssie113_activity_vefwwncme1);
		
	}
	public static String getHint() {
		String threshold = "moniafgrr";
		
		return threshold;
	}


}
