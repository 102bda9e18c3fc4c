/*
 * Sets one fixed layout as the content view, then passes literal arguments to a static string
 * builder that returns the same constant whatever its input.
 */
package junk5.vid9.bkcodwmrthqatv123;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lwtbcognp5Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_vid9_bkcodwmrthqatv123_activity_lwtbcognp5);
		
		String message = buildLabel("vxsbbn",4415946880172395739L,0.81086147F,-6132334182183044919L);
	}
	
	/**
	 * None of the four parameters is read, so any string, null included, and any numbers give the
	 * identical result.
	 */
	public static String buildLabel(String para1,long para2,float para3,long para4){
		return "binixhkcr";
	}
}
