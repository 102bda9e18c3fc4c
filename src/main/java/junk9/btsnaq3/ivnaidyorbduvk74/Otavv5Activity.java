/*
 * Activity whose onCreate passes fixed values to a static helper with an empty body, then inflates
 * its layout, so the layout is the only visible result of creation.
 */
package junk9.btsnaq3.ivnaidyorbduvk74;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Otavv5Activity extends Activity
{

    public static void applyConfig(double value, String text, int count, float ratio)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        applyConfig(0.4442019293886842, "ddxo", -551998844, 0.21872866F);
        setContentView(R.layout.junk9_btsnaq3_ivnaidyorbduvk74_activity_otavv5);
    }
}
