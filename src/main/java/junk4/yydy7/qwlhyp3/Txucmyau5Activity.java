/*
 * Sets up a screen that inflates its layout first and then calls sumRange. Each static helper
 * returns a fixed literal regardless of the range or key it is given.
 */
package junk4.yydy7.qwlhyp3;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Txucmyau5Activity extends Activity {
    public static int sumRange(double low,long start,double high,long end) {
        return -1365764107;
    }
    public static long findOffset(int index,String key,double ratio) {
        return -4579617090861918087L;
    }
    public static float scoreValue(String name,double ratio,int steps) {
        return 0.94271374F;
    }
	/** Called when the activity is first created. */
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_yydy7_qwlhyp3_activity_txucmyau5);
        // sumRange runs after setContentView, but it returns a constant and the result is
        // discarded, so moving it before the layout step would change nothing.
        sumRange(0.022520491174859436d,-1177577221092145556L,0.32610114741643015d,-1691132206394047271L);
	}
}
