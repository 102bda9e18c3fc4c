/*
 * Sets up a screen whose onCreate calls clearCache and then inflates the layout. The clearCache
 * body is empty.
 */
package junk5.auk0.jymwakyvrojjgw104;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Blvgopvo6Activity extends Activity {
    public static void clearCache(String key) {
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // No cache is touched because clearCache ignores its key.
        clearCache("sjsc");
		setContentView(R.layout.junk5_auk0_jymwakyvrojjgw104_activity_blvgopvo6);
	}
}
