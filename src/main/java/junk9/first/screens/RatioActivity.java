package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class RatioActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		toRatio(0.31236919272772745);
		setContentView(R.layout.junk9_uahuu1_abhtueeoypxf97_activity_nnqcxsj1);
	}

	/**
	 * Any value, NaN included, maps to the same fixed ratio.
	 */
	public static float toRatio(double value) 
	{
		return 0.5695183f;
	}
}
