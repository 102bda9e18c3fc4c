/*
 * On creation, invokes an empty static method and then displays the screen's layout resource.
 */
package junk8.munpuo8.irtgcvqswuf6;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Lebvvqqh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sendShareEvent(0.936654837038379d,1578146596815908626l);

        setContentView(R.layout.junk8_munpuo8_irtgcvqswuf6_activity_lebvvqqh7);
    }

    /**
     * Body is empty; both arguments are ignored and nothing is recorded.
     */
    public static void sendShareEvent(double d, long l) {

    }

}
