/*
 * Builds one screen: onCreate calls report, an empty method, then inflates the layout. Each
 * remaining static helper either returns a constant or does nothing, and none keeps state.
 */
package junk3.bhvviq9.fhagdvutk122;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Egyssioq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        report(0.5054294151168397,4189394034340172313L,"eujxr");
        setContentView(R.layout.junk3_bhvviq9_fhagdvutk122_activity_egyssioq3);
    }

    public static int selectMode(double score,float weight) {
        return -347508242;
    }

    /**
     * The body is empty, and value, seed and limit are discarded.
     */
    public static void recordSample(long value,long seed,double limit) {

    }

    public static String getTag(boolean condition) {
        return "oxmpjrmlyv";
    }

    /**
     * Returns true for any id, count or limit, even a null id.
     */
    public static boolean checkRange(String id,float count,double limit) {
        return true;
    }

    /**
     * Has no body, so calling it from onCreate adds nothing but a method call.
     */
    public static void report(double factor,long length,String name) {

    }
}
