/*
 * Displays one fixed layout on creation after calling a static check. Both static methods return
 * constants and share no state with each other or with the Activity.
 */
package junk5.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Page0Activity extends Activity {



    public static int countRetries(boolean flag, int count) {
        return 748307420;
    }

    public static boolean isAllowed(String text, long number, double value, float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isAllowed returns true for every combination of arguments and never dereferences the
        // text, so this call cannot throw even if the text is null.
        isAllowed("vmtkdern", -6885574765732054470L, 0.9717382831612208d, 0.3463472f);
        setContentView(R.layout.junk5_ga0_tkjhacia71_activity_stxejac0);
    }
}
