package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class OpacityActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_uahy0_blxxtu103_activity_ibwaan3);
		// Runs after setContentView but has no side effects, so its position does not matter.
		defaultOpacity();
	}

	public static float defaultOpacity() 
	{
		return 0.20696193f;
	}
}
