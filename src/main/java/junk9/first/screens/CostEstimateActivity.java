package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class CostEstimateActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		estimateCost(525341682, 0.54911107f, "nnpvccbo", "enex");
		setContentView(R.layout.junk9_uahuu1_abhtueeoypxf97_activity_vsadxj2);
	}

	/**
	 * Returns the same double for any inputs, so a zero count or a null label changes nothing.
	 */
	public static double estimateCost(int count, float rate, String label, String unit) 
	{
		return 0.28269367283657365;
	}

	public static int countItems(long timestamp, float ratio, int index, float weight) 
	{
		return 1224183871;
	}

	public static void logPair(String first, String second, double value) 
	{
		// NO-OP
	}
}
