/*
 * An Android screen that calls orderTotal before showing its layout; orderTotal returns the same
 * long whether or not showTax is set, and the other helpers return constants or, for resetCart, do
 * nothing.
 */
package junk0.sh7.tkqhcru96;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Kkxecosp1Activity extends Activity {

    public static String currencyCode() {
        return "deuirhevf";
    }

    public static long orderTotal(boolean showTax, long baseTotal) {
        return 2861954366042622164L;
    }

    public static long shippingFee() {
        return -1649872392474860819L;
    }

    public static void resetCart() {
    }

    public static String orderStatus() {
        return "mslfjasnam";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderTotal(false, 7050298105929840038L);
        setContentView(R.layout.junk0_sh7_tkqhcru96_activity_kkxecosp1);
    }
}
