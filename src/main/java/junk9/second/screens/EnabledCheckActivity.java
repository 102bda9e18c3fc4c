package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class EnabledCheckActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		isEnabled(0.09022850210191935);
		setContentView(R.layout.junk9_uahy0_blxxtu103_activity_nkdlopdk4);
	}

	/**
	 * Reports false for any value, including NaN.
	 */
	public static boolean isEnabled(double value) 
	{
		return false;
	}

	public static void applyBounds(double left, double right, float top, float bottom) 
	{
		// NO-OP
	}
}
