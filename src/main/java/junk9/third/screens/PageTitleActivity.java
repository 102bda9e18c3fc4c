package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class PageTitleActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		pageTitle("vmfrqfmlh", false, 7522395609878994050L, "kow");
		setContentView(R.layout.junk9_uqm2_nmfufexifan133_activity_wkyfscg4);
	}

	public static String pageTitle(String name, boolean enabled, long seed, String label) 
	{
		return "trpce";
	}

	/**
	 * Gives the same progress for any value, seed, timestamp or flag.
	 */
	public static double readProgress(double value, long seed, long timestamp, boolean enabled) 
	{
		return 0.11563083509077365;
	}

	/**
	 * Records nothing; the call has no effect.
	 */
	public static void trackPage(float ratio, long seed, boolean enabled) 
	{
		// NO-OP
	}
}
