/*
 * Displays one layout after calling countItems, whose int result is thrown away.
 */
package junk3.acnquh3.ehcqrdau112;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yxtqlojc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems(0.19672489F,"aitohaahs",0.014170176269840185);
        setContentView(R.layout.junk3_acnquh3_ehcqrdau112_activity_yxtqlojc8);
    }

    /**
     * Returns a fixed int no matter what enabled, tag or weight hold. A null tag would not be
     * dereferenced.
     */
    public static int countItems(float enabled,String tag,double weight) {
        return -1686337894;
    }
}
