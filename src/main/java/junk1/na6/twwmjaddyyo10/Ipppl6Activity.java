/*
 * Activity that calls selectCode and then shows its layout; selectCode returns one fixed negative
 * int whatever its two arguments are.
 */
package junk1.na6.twwmjaddyyo10;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ipppl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectCode(-141377938, 1885748160);
        setContentView(R.layout.junk1_na6_twwmjaddyyo10_activity_ipppl6);
    }
    public static int selectCode(int start, int offset) {
        return -1778985062;
    }
}
