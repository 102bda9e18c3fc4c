/*
 * Creates a screen that passes a fixed string to an empty logging helper and then shows one fixed
 * layout.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class MessageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		logMessage("qllkqmtfb");

		setContentView(R.layout.junk8_gv1_cmhxjlmmvoe86_activity_ruqekdedc7);
	}
	public static void logMessage(String text) {
	}

}
