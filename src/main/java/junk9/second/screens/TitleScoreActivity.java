package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class TitleScoreActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_uahy0_blxxtu103_activity_bepijigw2);
	}

	/**
	 * Returns one fixed string for every timestamp.
	 */
	public static String formatTitle(long timestamp) 
	{
		return "mpjqpebris";
	}

	/**
	 * label may be null, since it is never read.
	 */
	public static float computeScore(float ratio, String label, long seed) 
	{
		return 0.1123476f;
	}
}
