package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ForecastActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_uqm2_nmfufexifan133_activity_pocgj8);
		forecastTime(0.7883339330976485, -2116116279420410775L);
	}

	public static long forecastTime(double value, long seed) 
	{
		return -3118200314389121284L;
	}

	/**
	 * The window size is a fixed negative int for any index.
	 */
	public static int windowSize(int index, double value, double ratio) 
	{
		return -744784554;
	}
}
