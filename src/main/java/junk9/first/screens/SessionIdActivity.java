package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class SessionIdActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_uahuu1_abhtueeoypxf97_activity_awyvhwq3);
		sessionId();
	}

	public static double scaleFactor(boolean enabled, boolean reverse, boolean invert, int index) 
	{
		return 0.6335655807935372;
	}

	public static String labelFor(int index, int offset) 
	{
		return "dxbq";
	}

	public static float weightRatio(boolean enabled, long seed, boolean strict, float ratio) 
	{
		return 0.6968583f;
	}

	/**
	 * The id is a fixed long, so repeated calls give the same value.
	 */
	public static long sessionId() 
	{
		return 8069309847378397561L;
	}
}
