/*
 * Sets the layout and then requests a bucket size; both bucket helpers return fixed ints, whatever
 * amount, duration or version is given.
 */
package junk3.xk2.ddwhkplpqkyx57;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Vyhlmkgd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xk2_ddwhkplpqkyx57_activity_vyhlmkgd5);
        getBucketSize();
    }

    public static int computeBucket(long amount, boolean enabled, long duration, long version) {
        return 970692885;
    }
    public static int getBucketSize() {
        return 1720373917;
    }
}
