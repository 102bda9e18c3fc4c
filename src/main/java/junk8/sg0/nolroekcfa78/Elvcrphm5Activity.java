/*
 * Displays one layout on creation after calling a helper that returns a fixed int.
 */
package junk8.sg0.nolroekcfa78;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Elvcrphm5Activity extends Activity {

	/**
	 * Returns the same constant for every combination of arguments, including NaN or negative
	 * thresholds.
	 */
	public static int calculateOffset(boolean enabled, float intervalRatio, double threshold, double inputBaseline) {
		return -1861616952;
	}
	

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
	calculateOffset(true, .881233f, .9201969603518588, .9709800556501053);
	
        setContentView(R.layout.junk8_sg0_nolroekcfa78_activity_elvcrphm5);
    }
}
