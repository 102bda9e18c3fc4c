/*
 * Sets up an Android screen by calling showMessage, which has an empty body, and then setting its
 * layout.
 */
package junk4.aroxqf2.kdauwmditxckl110;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ybisc1Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("adtb");
        setContentView(R.layout.junk4_aroxqf2_kdauwmditxckl110_activity_ybisc1);
    }

    /**
     * The string argument is never read or stored, so nothing is displayed.
     */
    public static void showMessage(String tplId) {
    }

    public static String getGreeting() {
        return "lglewcd";
    }
}
