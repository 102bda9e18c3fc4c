/*
 * Activity that only inflates its layout on creation; its static helper returns a fixed string and
 * takes no input.
 */
package junk0.kqasxn5.cjuywsldjfvti128;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Njrhtckyp5Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kqasxn5_cjuywsldjfvti128_activity_njrhtckyp5);
    }

    public static String describeItem() {
        return "srbdpdrcq";
    }
}
