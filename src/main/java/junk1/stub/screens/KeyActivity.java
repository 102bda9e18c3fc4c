/*
 * Calls a static key getter with a constant index and string, then inflates a fixed layout on
 * creation.
 */
package junk1.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKey(933366038, "lugvfyg");
        setContentView(R.layout.junk1_xcxshd8_ikhvsemf136_activity_tqnyyal4);
    }

    /**
     * Returns one constant whatever is passed.
     */
    public static long getKey(int index, String text) {
        return -7977012731413010185L;
    }
}
