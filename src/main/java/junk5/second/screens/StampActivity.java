/*
 * Screen whose onCreate calls stampFor with a sample key and limit, ignores the returned long,
 * then inflates its layout; stampFor returns a constant.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class StampActivity extends Activity {
    public static long stampFor(String key, double limit) { return -8435609055569672683L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFor("flrqg", 0.5283645671464616);
        setContentView(R.layout.junk5_hlnu5_ayachuluf107_activity_upofquro1);
    }
}
