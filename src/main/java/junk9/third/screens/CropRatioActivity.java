package junk9.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class CropRatioActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_uqm2_nmfufexifan133_activity_mutkixvuw5);
		cropRatio(0.7439606283412983, 769528996, "gjbyvmuhq");
	}

	/**
	 * Returns the same small ratio for any value, index or label, a null label included.
	 */
	public static float cropRatio(double value, int index, String label) 
	{
		return 0.0832507f;
	}
}
