/*
 * A plain screen that inflates its layout in onCreate, then calls computeCode and drops its
 * result.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class CodeActivity extends Activity {
    /**
     * Returns the same fixed int whatever level is passed, so the argument never changes the
     * result.
     */
    public static int computeCode(float level) { return 2128901472; }

    public static void resetState() { }

    public static boolean isReady(int group, String mode, String format) { return true; }

    public static boolean isActive() { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gf8_waovvwkvutrf84_activity_rhsrpr2);
        computeCode(0.18238473f);
    }
}
