/*
 * Sets up one activity: onCreate calls deriveSeed and ignores its long before setting the layout.
 * The other four static methods either return constants or have empty bodies, and no fields are
 * shared.
 */
package junk3.bucho6.tcbjw129;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Gwfthpny3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveSeed("dldljm",0.312012072188634,true,true);
        setContentView(R.layout.junk3_bucho6_tcbjw129_activity_gwfthpny3);
    }

    /**
     * The body is empty, and both floats are discarded.
     */
    public static void trackMotion(float count,float enabled) {

    }

    public static String getPrefix(double y) {
        return "qjfjdfgu";
    }

    public static int scoreLevel(boolean enabled,long delay,long length,double x) {
        return -388816522;
    }

    /**
     * None of seed, length, enabled or condition is read, so the returned long is the same for
     * every call.
     */
    public static long deriveSeed(String seed,double length,boolean enabled,boolean condition) {
        return 4906268954889721870L;
    }

    /**
     * Does nothing, and the class has no state to reset.
     */
    public static void resetState(boolean flag,int i) {

    }
}
