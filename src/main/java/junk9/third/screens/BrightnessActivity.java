package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class BrightnessActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		brightnessOf(0.93453056f, "skxa");
		setContentView(R.layout.junk9_uqm2_nmfufexifan133_activity_jkkgheyff1);
	}

	public static int frameCount() 
	{
		return -429047526;
	}

	public static float brightnessOf(float ratio, String label) 
	{
		return 0.4103425f;
	}

	/**
	 * Applies nothing, so calling it with enabled true or false has no effect.
	 */
	public static void applyFilter(float ratio, long seed, boolean enabled) 
	{
		// NO-OP
	}

	public static float contrastOf(long seed, String label) 
	{
		return 0.048179507f;
	}

	public static String labelState(float ratio, double value, boolean enabled) 
	{
		return "oeptewt";
	}
}
