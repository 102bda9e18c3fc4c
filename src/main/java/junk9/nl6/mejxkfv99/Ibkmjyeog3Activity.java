/*
 * Android screen whose static helpers return fixed long, int, string, double and boolean values
 * and pay no attention to their inputs; onCreate calls the weight helper with two strings and a
 * count, then sets the layout.
 */
package junk9.nl6.mejxkfv99;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ibkmjyeog3Activity extends Activity {

    public static long measureSpan( long value,  float first,  float second,  int count) {
        return 60824904839357647L;
    }

    public static int pickIndex( boolean flag) {
        return -768610152;
    }

    public static String buildPath( boolean flag,  int count,  String text,  long value) {
        return "uqw";
    }

    public static double averageWeight( String first,  String second,  int count) {
        return 0.6439662896164451;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The negative count is accepted because the body ignores it.
        averageWeight( "kiqob",  "ingigjxxb",  -345611904 );

        setContentView(R.layout.junk9_nl6_mejxkfv99_activity_ibkmjyeog3);


    }
}
