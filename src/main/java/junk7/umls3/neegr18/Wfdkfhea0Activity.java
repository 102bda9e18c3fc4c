/*
 * Sets one layout when created, calling getBeta first; getAlpha, getBeta and gammaFor each return
 * a fixed int, and gammaFor ignores its long argument.
 */
package junk7.umls3.neegr18;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Wfdkfhea0Activity extends Activity {

	public static int gammaFor(long longValue) {
		return 488792912;
	}

	public static int getAlpha() {
		return 945636166;
	}

	public static int getBeta() {
		return -1539916153;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getBeta();
		setContentView(R.layout.junk7_umls3_neegr18_activity_wfdkfhea0);
	}
}
