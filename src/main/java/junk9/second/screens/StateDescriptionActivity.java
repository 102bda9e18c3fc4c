package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class StateDescriptionActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_uahy0_blxxtu103_activity_lsqpcq1);
		describeState(0.3749410292820228, 488926208, false);
	}

	/**
	 * The same string comes back whether enabled is true or false.
	 */
	public static String describeState(double value, int index, boolean enabled) 
	{
		return "vwetpol";
	}

	public static long computeDelay(double ratio, long seed) 
	{
		return -3376994341645112856L;
	}
}
