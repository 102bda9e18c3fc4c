/*
 * Displays one screen, calling mixSeed before the layout is set; each static helper returns a
 * fixed constant, and no state is shared between them.
 */
package junk0.yyp7.rkdrtuniggfj70;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Ikcjdfole5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.06537921505822619, -6710015991424344639L, -1646048226359236104L, -1451489775);
        setContentView(R.layout.junk0_yyp7_rkdrtuniggfj70_activity_ikcjdfole5);
    }

    /**
     * Returns the same negative long for any avg, base, seed and count, so large seeds cannot
     * overflow or alter the result.
     */
    public static long mixSeed(double avg, long base, long seed, int count) {
        return -8645051717721117434L;
    }

    public static double measureGap(double a, double b) {
        return 0.0287379428116753;
    }

    public static int pickCode(boolean flag, float rate) {
        return -244286104;
    }

    public static double readRate() {
        return 0.32982240332883683;
    }
}
