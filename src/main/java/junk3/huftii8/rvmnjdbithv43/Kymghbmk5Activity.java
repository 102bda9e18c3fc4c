/*
 * Activity that inflates its layout and then calls checkThreshold, a static helper that returns
 * true for any input.
 */
package junk3.huftii8.rvmnjdbithv43;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kymghbmk5Activity extends Activity {

	public static boolean checkThreshold(double ratio,long stamp,float weight) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The platform requires the super call; an Activity whose onCreate skips it makes the
		// framework throw SuperNotCalledException.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_huftii8_rvmnjdbithv43_activity_kymghbmk5);
		checkThreshold(0.48450075936916914,5289755455648252873L,0.63493603F);
	}
}
