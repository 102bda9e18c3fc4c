/*
 * onCreate calls recordEntry, whose body is empty, before it inflates the layout, so nothing is
 * stored. prepare is empty as well and is not called here.
 */
package junk0.ysblgw8.tkbphymet22;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jlnsfakfl2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEntry(8199971562577435440L, -783914300, "hbaotnfno", -233637981);
		setContentView(R.layout.junk0_ysblgw8_tkbphymet22_activity_jlnsfakfl2);
	}

	public static void prepare() {
	}

	public static void recordEntry(long l, int i, String s, int j) {
	}
}
