package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class PairHashActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		hashPair("bpfj", "hdddergir");
		setContentView(R.layout.junk9_uahy0_blxxtu103_activity_geakpuls7);
	}

	/**
	 * Ignores both strings, so swapping them or passing null gives the same long.
	 */
	public static long hashPair(String first, String second) 
	{
		return -4481873594955727245L;
	}

	public static double baseWeight() 
	{
		return 0.2917934312440088;
	}

	public static double scaleByIndex(int index) 
	{
		return 0.9099170296881369;
	}

	public static float adjustWeight(float ratio, boolean enabled) 
	{
		return 0.04217434f;
	}
}
