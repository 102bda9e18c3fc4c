/*
 * Sets a fixed layout after calling isVisible. isVisible returns true even when passed false, as
 * it is here.
 */
package junk7.wo0.hkstcnpkk114;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ypkwfldh5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isVisible(false);
        setContentView(R.layout.junk7_wo0_hkstcnpkk114_activity_ypkwfldh5);
    }

    public static boolean isVisible(boolean flag) {
        return true;
    }
}
