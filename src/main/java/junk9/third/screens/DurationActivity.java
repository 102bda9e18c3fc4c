package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class DurationActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		formatDuration(0.76166534f, -2771107994038866714L, 0.31112194f, -374728735);
		setContentView(R.layout.junk9_uqm2_nmfufexifan133_activity_jbjfwduhp7);
	}

	/**
	 * All four arguments are ignored, so a negative index or timestamp is accepted.
	 */
	public static String formatDuration(float ratio, long timestamp, float weight, int index) 
	{
		return "nlqixtvscm";
	}
}
