/*
 * Activity that reads the constant scale through getScale during creation and then inflates its
 * layout.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ScaleActivity extends Activity {

	

	/**
	 * The same double is returned on every call.
	 */
	public static double getScale() {
		return 0.37339266217680034;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale();
        setContentView(R.layout.junk3_mckuyn1_bebth94_activity_catfnrxv6);
    }
}
