package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class IndexPickActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		pickIndex(0.742913f);
		setContentView(R.layout.junk9_uahy0_blxxtu103_activity_qdisilhfb5);
	}

	/**
	 * Answers true for every input, so by this test no value is ever outside its limit.
	 */
	public static boolean isInRange(double value, float ratio, double limit, long seed) 
	{
		return true;
	}

	public static float mixLevel(long timestamp, float ratio, int index, long seed) 
	{
		return 0.17301321f;
	}

	public static float sampleRate(long seed, int index, boolean enabled, int count) 
	{
		return 0.37473178f;
	}

	public static void notifyUser(boolean enabled, boolean reverse) 
	{
		// NO-OP
	}

	/**
	 * Returns the same negative int for any ratio, including NaN or values outside zero to one.
	 */
	public static int pickIndex(float ratio) 
	{
		return -1753438995;
	}
}
