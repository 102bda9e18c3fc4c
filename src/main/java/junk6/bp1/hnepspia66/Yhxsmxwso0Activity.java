/*
 * Before setting its fixed layout, onCreate calls buildHeader with literal values. Every static
 * helper returns a constant, and buildHeader gives the same string for any text, flag and numbers
 * passed.
 */
package junk6.bp1.hnepspia66;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yhxsmxwso0Activity extends Activity {

	@SuppressWarnings("unused")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String message = buildHeader("hvlnetagf",false,0.0879606F,0.48033494815475686);
		setContentView(R.layout.junk6_bp1_hnepspia66_activity_yhxsmxwso0);
	}

	public static int computeSlot(int para1,double para2){
		return 2038945281;
	}
	
	public static String buildHeader(String para1,boolean para2,float para3,double para4){
		return "nvkxkd";
	}
	
	public static String fetchTitle(){
		return "foybtmxt";
	}
}
