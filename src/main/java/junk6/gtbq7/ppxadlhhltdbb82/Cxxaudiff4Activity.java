/*
 * Creates a screen that inflates one layout after calling a static check with fixed arguments.
 * Each static method returns a hardcoded value whatever its inputs, and the class has no fields or
 * shared state.
 */
package junk6.gtbq7.ppxadlhhltdbb82;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Cxxaudiff4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
        // isValid runs before the layout is set but reads and writes nothing, so its placement
        // does not affect what is shown.
        isValid(1665414273, 0.4777950445422785, -6021305716937702379L, 0.35686517F);
        
		setContentView(R.layout.junk6_gtbq7_ppxadlhhltdbb82_activity_cxxaudiff4);
		
	}
    public static int getLimit() { 
        int camera = 799787111;
        
        return camera;
    }




    public static boolean isValid(final int width, final double camera, final long gain, final float length) {
        boolean method = false;
        
        return method;
    }




    public static long getOffset(final long gain) { 
        long window = -425404025037357834L;
        
        return window;
    }




    public static String getLabel(final long gain, final String length, final boolean desiredResult, final boolean desiredResult2) {
        String precision = "xeuu";
        
        return precision;
    }




    public static boolean isEnabled(final boolean desiredResult, final int width) {
        boolean value = true;
        
        return value;
    }


}
