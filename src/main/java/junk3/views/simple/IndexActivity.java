/*
 * Activity that inflates its layout and then reads the constant index.
 */
package junk3.views.simple;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class IndexActivity extends Activity {

	

	/**
	 * Every call returns the same int.
	 */
	public static int getIndex() {
		return 1825260671;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nj8_iukrv117_activity_blxpmm2);
        getIndex();
    }
}
