package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class KeyBuilderActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_uqm2_nmfufexifan133_activity_upblpjn0);
		buildKey("utsoavfl", -2294091720948570663L);
	}

	public static float eventWeight(int index, float ratio) 
	{
		return 0.2715739f;
	}

	/**
	 * Neither the label nor the seed changes the key.
	 */
	public static String buildKey(String label, long seed) 
	{
		return "ybnisvg";
	}
}
