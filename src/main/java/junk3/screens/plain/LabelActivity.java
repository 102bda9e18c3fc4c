/*
 * Activity that builds a label from fixed arguments and then inflates its layout.
 */
package junk3.screens.plain;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class LabelActivity extends Activity {

	

	/**
	 * The flag, value and start/end range do not change the returned string.
	 */
	public static String buildLabel(boolean upper,double value,long start,long end) {
		return "mil";
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(false, 0.5099037626613907, -7626421149735600511L, -2812923473532662011L);
        setContentView(R.layout.junk3_va1_xjfseyech89_activity_iucutxvwy0);
    }
}
