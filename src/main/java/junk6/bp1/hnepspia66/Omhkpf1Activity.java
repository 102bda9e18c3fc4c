/*
 * Sets a fixed layout, then passes literal values to computeChecksum. That method returns the same
 * int without reading any of its four arguments, so the result never depends on input.
 */
package junk6.bp1.hnepspia66;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Omhkpf1Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_bp1_hnepspia66_activity_omhkpf1);

		int result = computeChecksum(0.7192406012468793,-8542148472314242485L,-808289013,0.05679202F);
	}

	public static int computeChecksum(double para1,long para2,int para3,float para4){
		return -592140502;
	}
}
