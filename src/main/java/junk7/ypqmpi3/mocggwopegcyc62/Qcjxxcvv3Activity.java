/*
 * Calls computeDistance with a literal double before setting the layout. Two helpers return
 * constants and two have empty bodies.
 */
package junk7.ypqmpi3.mocggwopegcyc62;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Qcjxxcvv3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeDistance(0.7618649276395197d);
        setContentView(R.layout.junk7_ypqmpi3_mocggwopegcyc62_activity_qcjxxcvv3);
    }

    public static int getIndex() {
        return 755957795;
    }

    /**
     * The body is empty, so there is no selection state to clear.
     */
    public static void clearSelection() {
    }

    public static double computeDistance(double d) {
        return 0.5367655812882194d;
    }

    /**
     * Empty body; any j and f are accepted.
     */
    public static void resetOffset(long j, float f) {
    }
}
