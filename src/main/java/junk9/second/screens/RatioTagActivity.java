package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RatioTagActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_uahy0_blxxtu103_activity_mbeei0);
		ratioFor(0.09414488f, 537848642);
	}

	public static double ratioFor(float ratio, int index) 
	{
		return 0.9096119502510726;
	}

	public static String tagFor(float ratio) 
	{
		return "pmq";
	}

	/**
	 * Does nothing with the tag, null included.
	 */
	public static void resetTag(String tag) 
	{
		// NO-OP
	}
}
