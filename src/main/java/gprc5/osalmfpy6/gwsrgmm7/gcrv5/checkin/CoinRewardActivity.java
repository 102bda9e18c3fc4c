package gprc5.osalmfpy6.gwsrgmm7.gcrv5.checkin;

import com.ztwhd.dati.R;

import ui.checkin.CountdownRewardActivity;

/**
 * The newcomer reward's "paid" page of the sign-in scene: the coins taken, a one-second count,
 * then the close button.
 */
public class CoinRewardActivity extends CountdownRewardActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getTickText() {
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public String getFinishText() {
        return "收下红包";
    }
}
