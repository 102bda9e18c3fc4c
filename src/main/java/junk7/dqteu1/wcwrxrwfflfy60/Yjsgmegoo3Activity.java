/*
 * Only inflates its layout on creation; the two static getters are not called here and return
 * fixed values.
 */
package junk7.dqteu1.wcwrxrwfflfy60;

import android.app.Activity;
import android.os.Bundle;

import com.ztwhd.dati.R;

public class Yjsgmegoo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dqteu1_wcwrxrwfflfy60_activity_yjsgmegoo3);
    }
    
    /**
     * The seed is ignored, and the result is constant.
     */
    public static int getCount(int seed){
        return -479259494;
    }
    
    public static String getName(){
        return "khju";
    }

}
