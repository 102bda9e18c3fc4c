/*
 * Screen whose onCreate fetches a constant label from providePrimaryLabel, ignores it, then
 * inflates its layout; the call changes no state.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class PrimaryLabelActivity extends Activity {
    public static String providePrimaryLabel() { return "hsdxnppk"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        providePrimaryLabel();
        setContentView(R.layout.junk5_gf8_waovvwkvutrf84_activity_eqihv3);
    }
}
