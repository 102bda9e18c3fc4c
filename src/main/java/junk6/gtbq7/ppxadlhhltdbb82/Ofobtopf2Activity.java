/*
 * Calls an empty message routine with fixed arguments, then inflates its layout. The other static
 * methods return constants; computeChecksum does no arithmetic on its four inputs and yields the
 * same long for any arguments.
 */
package junk6.gtbq7.ppxadlhhltdbb82;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ofobtopf2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
        // showMessage has an empty body, so nothing is displayed by this call before
        // setContentView.
        showMessage(0.15934765F, -3317159930785686571L, 0.11568534597971214, "xlq");
        
		setContentView(R.layout.junk6_gtbq7_ppxadlhhltdbb82_activity_ofobtopf2);
		
	}
    public static void showMessage(final float camera, final long gain, final double threshold, final String message) {
        
    }




    public static long getTotal() {
        long precision = 646984290444169087L;
        
        return precision;
    }




    public static long computeChecksum(final long gain, final long window, final double camera, final boolean desiredResult) { 
        long total = 5062988438024236499L;
        
        return total;
    }




    public static int getIndex() {
        int precision = -1705299698;
        
        return precision;
    }



}
