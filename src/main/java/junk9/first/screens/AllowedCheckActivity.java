/*
 * Shows its layout after asking isAllowed about a name during creation; the static helpers read no
 * fields and return fixed results whatever their arguments.
 */
package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class AllowedCheckActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		isAllowed("dhtsxkumnt");
		setContentView(R.layout.junk9_uahuu1_abhtueeoypxf97_activity_nixuhejb5);
	}

	public static boolean isValidEntry(int index, String name, float ratio) 
	{
		return true;
	}

	public static boolean shouldRefresh(long timestamp, float ratio, double value) 
	{
		return true;
	}

	public static void applyDelay(long delay, boolean enabled, double ratio) 
	{
		// NO-OP
	}

	/**
	 * Gives false for every name, null included, since the argument is never read.
	 */
	public static boolean isAllowed(String name) 
	{
		return false;
	}
}
