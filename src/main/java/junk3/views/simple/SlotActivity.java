/*
 * Activity that inflates its layout and then computes a slot for a fixed position. logEvent
 * records nothing, and getCaption and computeSlot return constants.
 */
package junk3.views.simple;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class SlotActivity extends Activity {

	

	public static void logEvent(String tag,int code,int level,String message) {
	}

	public static String getCaption() {
		return "jlogmsty";
	}

	/**
	 * Any position, NaN included, maps to the same slot.
	 */
	public static int computeSlot(float position) {
		return 1966896418;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nj8_iukrv117_activity_mruah3);
        computeSlot(0.7515092F);
    }
}
