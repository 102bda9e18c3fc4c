/*
 * Android screen with five static helpers that return fixed strings, a fixed int or true no matter
 * what they are given; onCreate calls one helper and then sets the layout.
 */
package junk9.mg1.gfstoubqjmn132;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gxkxk6Activity extends Activity {

    public static boolean isValid( String text) {
        return true;
    }

    public static int scoreLevel( float value) {
        return -2103166262;
    }

    public static String fetchTitle() {
        return "pwprl";
    }

    public static String formatMessage( int count,  float first,  float second,  long value) {
        return "ekayxtkty";
    }

    public static String describeState( boolean flag,  double value) {
        return "saao";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title is fetched but not stored, so nothing from it reaches the layout.
        fetchTitle();

        setContentView(R.layout.junk9_mg1_gfstoubqjmn132_activity_gxkxk6);


    }
}
