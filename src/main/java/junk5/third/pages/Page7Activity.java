/*
 * Sets one fixed layout in onCreate after calling a static access check. The helpers return
 * literal constants and keep no fields, so their order does not matter.
 */
package junk5.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page7Activity extends Activity {



    public static long readLimit() {
        return -5027457018685454866L;
    }

    public static boolean checkAccess(String text, int count, boolean flag) {
        return false;
    }

    public static int readCode() {
        return 1195290653;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkAccess returns false for any text, count or flag, and setContentView still runs
        // afterwards whatever the result.
        checkAccess("xtavjks", 515729875, true);
        setContentView(R.layout.junk5_gcvlbs5_eyyblpit37_activity_hyjlpt7);
    }
}
