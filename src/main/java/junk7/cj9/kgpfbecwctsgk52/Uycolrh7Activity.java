/*
 * Sets up the screen by calling a static offset getter, ignoring its result, and inflating a fixed
 * layout; all five static helpers return constants and read neither arguments nor fields.
 */
package junk7.cj9.kgpfbecwctsgk52;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Uycolrh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(false);
        setContentView(R.layout.junk7_cj9_kgpfbecwctsgk52_activity_uycolrh7);
    }
    
    /**
     * Returns true for any value, max and level, so it rejects nothing.
     */
    public static boolean isValid(float value,int max,int level){
        return true;
    }
    
    public static double computeWeight(String options,int index,double scale,float score){
        return 0.10992867920042426;
    }

    public static float scoreValue(double factor,double options){
        return 0.6751608f;
    }
    
    public static long getStamp(long seed){
        return 6463301726730540591L;
    }
    
    public static long getOffset(boolean flag){
        return -1197465797351564065L;
    }

}
