/*
 * Android screen with a slot helper returning a fixed int and a matcher that returns false;
 * onCreate sets the layout first and only then calls the slot helper.
 */
package junk9.nl6.mejxkfv99;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Mmekheu1Activity extends Activity {

    public static int computeSlot( int first,  int second,  float ratio) {
        return -10307005;
    }

    public static boolean isMatch( double value,  int count,  long amount,  String text) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        setContentView(R.layout.junk9_nl6_mejxkfv99_activity_mmekheu1);

		// Running after setContentView is harmless, as computeSlot touches no views.
		computeSlot( -625095130,  -719168277,  0.87126434F );

    }

}
