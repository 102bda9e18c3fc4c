/*
 * Activity showing one layout; onCreate calls storeEntry, whose body returns at once without
 * storing anything, and then sets the content view.
 */
package junk2.gxahgr3.waqetrcdeeb31;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kosle2Activity extends Activity
{
    public static void storeEntry(String k, int q) { return ; }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Kosle2Activity.storeEntry("vlspwngjfa", 1427103768);
        setContentView(R.layout.junk2_gxahgr3_waqetrcdeeb31_activity_kosle2);
    }
}
