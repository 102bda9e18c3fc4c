/*
 * Calls a static code builder with fixed arguments before showing its layout. The builder returns
 * a constant string, and the other helpers either return true or do nothing.
 */
package junk6.flurml2.ggwetne59;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ngahiyaa2Activity extends Activity {

    public static boolean checkName(String __summary) {
        return true;
    }

    public static String buildCode(boolean __type, int __label, boolean __depth, float __level) {
        return "atwafvj";
    }

    /**
     * The body is empty, so no state changes for any arguments.
     */
    public static void applyLabel(long __depth, String __type) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(true, 262957298, true, 0.45593536F);
        setContentView(R.layout.junk6_flurml2_ggwetne59_activity_ngahiyaa2);
    }
}
