/*
 * Sets the layout and then calls smoothValue, which returns 0.29976857F for any amount, salt and
 * offset. findOffset and resolveCount return fixed ints and pruneEntries has an empty body, so
 * none of these methods shares or changes state.
 */
package junk5.uw3.tlxotpgavqqtkb27;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Tjali2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_uw3_tlxotpgavqqtkb27_activity_tjali2);
		float smoothed = smoothValue(-6972999799691325621L, -4550390963974438354L, 0.9603462F);
	}

	public static void pruneEntries(long amount) {
	}

	public static int findOffset(String label, double scale, double value) {
		return -29095612;
	}

	public static float smoothValue(long amount, long salt, float offset) {
		return 0.29976857F;
	}

	public static int resolveCount(String code, String code2, boolean flag, int count) {
		return 1920720934;
	}
}
