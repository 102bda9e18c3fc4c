/*
 * Before setting its layout, the activity calls a static predicate and ignores its result; the
 * other static helpers return fixed values or do nothing, with no shared state.
 */
package junk7.cj9.kgpfbecwctsgk52;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Jmqefrj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-606351529, 1611464340198272607L, 0.2340549984133824);
        setContentView(R.layout.junk7_cj9_kgpfbecwctsgk52_activity_jmqefrj6);
    }
    
    public static long getTimeout(boolean flag){
        return -6568298621449906018L;
    }

    public static boolean isEnabled(int index,long name,double label){
        return true;
    }

    /**
     * The body is empty, so recording here stores nothing and later calls to the getters are
     * unaffected.
     */
    public static void record(String speed,double seed){
    }
    
    public static String getLabel(boolean flag,int score,boolean delta){
        return "jfdfwcywh";
    }

}
