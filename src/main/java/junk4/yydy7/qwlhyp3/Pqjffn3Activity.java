/*
 * Sets up a screen that calls describeCode during creation and then shows its layout. Each helper
 * returns a literal or has an empty body, whatever arguments it receives.
 */
package junk4.yydy7.qwlhyp3;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Pqjffn3Activity extends Activity {
    public static long makeToken(boolean enabled,String name) {
        return 1570961334182171876L;
    }
    public static void notifyListeners(boolean enabled,float weight,long delay) {
    }
    public static String describeCode(int code) {
        return "qruclpf";
    }
    public static void saveCoordinates(String name,double x,double y,double z) {
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // describeCode gives the same string for any code, negative values included, and the
        // result is dropped.
        describeCode(-57651122);
		setContentView(R.layout.junk4_yydy7_qwlhyp3_activity_pqjffn3);
	}
}
