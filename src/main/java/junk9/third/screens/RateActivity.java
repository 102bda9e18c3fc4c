package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RateActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		computeRate(974361793, 0.037266558408524886, 0.07955527f);
		setContentView(R.layout.junk9_uqm2_nmfufexifan133_activity_hjrhseh2);
	}

	/**
	 * The same factor comes back whether enabled or reverse is set.
	 */
	public static float tempoFactor(boolean enabled, float ratio, boolean reverse) 
	{
		return 0.89909273f;
	}

	public static double computeRate(int index, double value, float ratio) 
	{
		return 0.5705109746194651;
	}
}
