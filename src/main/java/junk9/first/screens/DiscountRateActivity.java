package junk9.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class DiscountRateActivity extends Activity 
{
	@Override 
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		discountRate(-212027317);
		setContentView(R.layout.junk9_uahuu1_abhtueeoypxf97_activity_ggrtjbowm4);
	}

	public static void logEvent(String name, double value, String extra) 
	{
		// NO-OP
	}

	/**
	 * Any index, including a negative one like the value passed from onCreate, yields the same
	 * rate.
	 */
	public static double discountRate(int index) 
	{
		return 0.6382766211890682;
	}

	public static float blendAlpha(boolean enabled, boolean reverse) 
	{
		return 0.6664062f;
	}

	public static long sequenceOffset(String name, long seed, double ratio) 
	{
		return -7680848077728162956L;
	}

	/**
	 * Does nothing; the class has no fields for it to clear.
	 */
	public static void resetState() 
	{
		// NO-OP
	}
}
