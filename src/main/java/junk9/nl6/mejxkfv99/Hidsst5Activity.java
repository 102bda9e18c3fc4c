/*
 * Android screen whose five static helpers either return a fixed int or string or do nothing;
 * onCreate calls the empty change notifier and then inflates its layout.
 */
package junk9.nl6.mejxkfv99;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Hidsst5Activity extends Activity {

    public static int computeIndex( float ratio,  boolean flag,  double value) {
        return -805190175;
    }

    public static String describeMode( double value,  boolean flag) {
        return "dadb";
    }

    public static void notifyChange( boolean flag) {

    }

    public static String formatKey( long first,  long second,  long third) {
        return "howhu";
    }

    public static void recordValue( double value,  boolean flag) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // notifyChange has an empty body, so passing false triggers no work.
        notifyChange( false );

        setContentView(R.layout.junk9_nl6_mejxkfv99_activity_hidsst5);


    }
}
