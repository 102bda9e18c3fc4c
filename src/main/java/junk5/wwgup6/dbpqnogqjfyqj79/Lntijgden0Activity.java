/*
 * Sets one fixed layout after obtaining a score from computeScore, a stateless static helper. The
 * other helpers likewise return constants without reading their parameters.
 */
package junk5.wwgup6.dbpqnogqjfyqj79;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lntijgden0Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float score = computeScore();
		setContentView(R.layout.junk5_wwgup6_dbpqnogqjfyqj79_activity_lntijgden0);
	}

	public static void applyBounds(double para1,double para2) {
	}

	/**
	 * Returns the same float whatever the double and whether the flag is true or false.
	 */
	public static float computeFactor(double para1,boolean para2) {
		return 0.51393855F;
	}
	
	public static int computeLevel(double para1,long para2) {
		return -283459784;
	}
	
	public static float computeScore() {
		return 0.5487165F;
	}

}
