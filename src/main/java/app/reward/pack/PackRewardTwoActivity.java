/*
 * Three-line reward popup on the qfq_activity_pack_pop_2 layout. The open button is a labelled
 * frame whose text comes from topButtonInfo and gets a video icon when isVideo is 1. Digits in the
 * title are drawn 1.6 times larger, and the ad is 280 dp wide.
 */
package app.reward.pack;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ztwhd.dati.R;

public class PackRewardTwoActivity extends PackRewardBaseActivity {

    private TextView text1View;
    private TextView text2View;
    private TextView text3View;
    /**
     * This frame is the click target for opening. onClick matches it by the packRewardOpenFl id.
     */
    private FrameLayout openFrame;
    /**
     * Shows the button label only. No click listener is set on it here.
     */
    private TextView openView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dummyVoidA(0.27167226320620375);
    }

    @Override
    public void initViews2() {
        rewardTitle = findViewById(R.id.packRewardTv);
        text1View = findViewById(R.id.packRewardText1Tv);
        dummyVoidA(0.7738308817977931);
        text2View = findViewById(R.id.packRewardText2Tv);
        text3View = findViewById(R.id.packRewardText3Tv);
        openFrame = findViewById(R.id.packRewardOpenFl);
        openView = findViewById(R.id.packRewardOpenIv);
        dummyDoubleB("");
        adContainer3 = findViewById(R.id.packRewardAdContainer);
        closeView = findViewById(R.id.packRewardCloseIv);
        // Only the frame and the close control are registered, so taps on the label reach the base
        // onClick only through the frame.
        openFrame.setOnClickListener(this);
        dummyVoidA(0.5157574293784604);
        closeView.setOnClickListener(this);

    }

    @Override
    public int layoutResId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void bindData() {
        // Runs before the null check below because scaleTitle does its own packInfo null check.
        scaleTitle(1.6f,280);
        dummyDoubleA(true, 531759264, 4547644298655644585L);
        if (packInfo != null) {
            text1View.setText(packInfo.text1);
            text2View.setText(packInfo.text2);
            dummyDoubleB("");
            text3View.setText(packInfo.text3);
            openView.setText(packInfo.topButtonInfo.text);
            dummyDoubleB("");
            // Adds the video icon to the label when the config marks the top button as a video.
            if(packInfo.topButtonInfo.isVideo == 1){
                addVideoIcon(openView);
            }
        }
        dummyDoubleA(true, -1571360011, 8402440063166336824L);
    }

    public static void dummyVoidA(double value) {
    }

    public static double dummyDoubleA(boolean flag, int number, long seed) {
        return 0.2394490331660174;
    }

    public static double dummyDoubleB(String text) {
        return 0.9188227675970799;
    }
}
