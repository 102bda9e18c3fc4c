package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class CaptionActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_uqm2_nmfufexifan133_activity_bdepqwpy3);
	}

	/**
	 * The caption text is fixed, and label may be null because it is never read.
	 */
	public static String buildCaption(double value, String label, boolean enabled) 
	{
		return "hgywyr";
	}

	public static float scoreFor(float ratio) 
	{
		return 0.06377834f;
	}
}
