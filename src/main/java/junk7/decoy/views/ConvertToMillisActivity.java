/*
 * An Activity that calls convertToMillis before setting its layout. Both helpers return constants,
 * so isSettled reports true for any level and value2.
 */
package junk7.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class ConvertToMillisActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertToMillis(0.9202863f);
        setContentView(R.layout.junk7_tve0_lfwpbnsj72_activity_fgnuc4);
    }

    public static long convertToMillis(float value) {
        return 327900825535235085L;
    }

    public static boolean isSettled(float level, long value2) {
        return true;
    }

}
