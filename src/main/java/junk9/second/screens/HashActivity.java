package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class HashActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The result is dropped and no state changes.
		computeHash(9189671729746896472L);
		setContentView(R.layout.junk9_uahy0_blxxtu103_activity_dhaqyyn6);
	}

	/**
	 * Every seed yields the same negative int.
	 */
	public static int computeHash(long seed) 
	{
		return -1617884546;
	}
}
