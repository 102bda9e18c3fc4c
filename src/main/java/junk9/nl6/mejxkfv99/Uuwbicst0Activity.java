/*
 * Android screen with static helpers returning a fixed long and int and an empty state updater;
 * onCreate calls the updater, then sets the layout.
 */
package junk9.nl6.mejxkfv99;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uuwbicst0Activity extends Activity {

    public static long sumTotal( String text,  boolean flag,  int count) {
        return -9154027932770808130L;
    }

    public static int countItems( double value,  boolean flag,  long amount) {
        return 1206712287;
    }

    public static void updateState( boolean flag,  int first,  int second) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // updateState has an empty body, so no state changes here.
        updateState( true,  -2129313406,  -1693145007 );
        
        setContentView(R.layout.junk9_nl6_mejxkfv99_activity_uuwbicst0);


    }
}
