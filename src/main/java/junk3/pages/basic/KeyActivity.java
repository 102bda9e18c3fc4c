/*
 * Activity that, when created, runs the base setup and then inflates its one layout. Its four
 * static helpers need no instance, and each returns a constant or does nothing, whatever arguments
 * it gets.
 */
package junk3.pages.basic;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class KeyActivity extends Activity {

	

	public static int buildKey(float param,float factor,String text) {
		return -1673623367;
	}

	public static boolean verifyToken(int count,int limit,float ratio,String token) {
		return true;
	}

	public static void applyOffset(boolean enabled,String name,float offset) {
	}

	public static void notifyProgress(String message,float progress,float total,boolean done) {
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mckuyn1_bebth94_activity_abefyjrn2);
    }
}
