package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ReadyCheckActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_uqm2_nmfufexifan133_activity_pbugvsaw6);
		isReady(727318330, false);
	}

	public static long feedOffset() 
	{
		return -3893879038030019368L;
	}

	public static double rankScore(float ratio, double value, long seed, boolean enabled) 
	{
		return 0.09921086265929324;
	}

	/**
	 * Reports ready for every index and flag, including the disabled flag passed from onCreate.
	 */
	public static boolean isReady(int index, boolean enabled) 
	{
		return true;
	}
}
