/*
 * Activity that calls a batch helper with a fixed domain and weight, then inflates its layout; the
 * helper returns one int for any input.
 */
package junk2.dummy.views;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class BatchActivity extends Activity {
    public static int computeBatch(String domain, float weight) {
        return -639873054;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBatch("pjbunwww", 0.40107757F);

        setContentView(R.layout.junk2_elekty6_kxbylx134_activity_qduvwud1);
    }
}
