/*
 * Builds a label with buildLabel and then inflates the layout. buildLabel gives "cpo" for any
 * offset and salts, and tagName always gives its own literal. logTag has an empty body, so it has
 * no effect on state.
 */
package junk5.pnjyo5.askgxyiqk36;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Xjlayvv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String label = buildLabel(0.5964631F, -8484415442804838673L, 0.87136334F, -8400753734041020160L);
		setContentView(R.layout.junk5_pnjyo5_askgxyiqk36_activity_xjlayvv3);
	}

	public static void logTag(String label) {
	}

	public static String tagName() {
		return "dqfgjeuafu";
	}

	public static String buildLabel(float offset, long salt, float value, long salt2) {
		return "cpo";
	}

	public static int bitsMask(long salt, int limit, long salt2, int offset) {
		return -1455212913;
	}
}
