package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class TimestampActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Returns a fixed negative value with no side effects, so running it before setContentView
		// does not matter.
		timestamp();
		setContentView(R.layout.junk9_uahuu1_abhtueeoypxf97_activity_bajmtlix0);
	}

	public static int retryLimit() 
	{
		return 1977796453;
	}

	public static long timestamp() 
	{
		return -3152016309030492574L;
	}
}
