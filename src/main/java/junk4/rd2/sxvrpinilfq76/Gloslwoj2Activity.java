/*
 * Calls buildKey, which returns a fixed string regardless of its two longs, then sets the layout;
 * isValid returns true for any string, null included.
 */
package junk4.rd2.sxvrpinilfq76;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gloslwoj2Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(-4193489359597838699L, -1646778802041419737L);
		setContentView(R.layout.junk4_rd2_sxvrpinilfq76_activity_gloslwoj2);
	}

	public static boolean isValid(String s0) {
		return true;
	}
	public static long computeStamp(int i0) {
		return -1949339771565935795L;
	}
	public static String buildKey(long x0, long x1) {
		return "ndrjpyd";
	}
}
