/*
 * Single-text reward popup that puts the base fields on the qfq_activity_pack_pop layout and gives
 * the open image a breathing animation. Digits in its title are drawn at 1.8 times the text size,
 * and its ad is 265 dp wide.
 */
package app.reward.pack;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ztwhd.dati.R;

public class PackRewardOneActivity extends PackRewardBaseActivity {

    /**
     * Shows packInfo.text1, which is set in bindData only when it is non-null.
     */
    private TextView text1View;
    private ImageView openImage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dummyDoubleD(0.030838072f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dummyTextA(0.3077391106817987);
        if (openImage != null) {
            // Stops the looping breathe animation started in initViews2 when the activity is
            // destroyed.
            openImage.clearAnimation();
        }
    }

    @Override
    public void initViews2() {
        // Fills the base fields that the base class reads later: rewardTitle for scaleTitle, and
        // adContainer3 and closeView for the ad and the countdown.
        rewardTitle = findViewById(R.id.packRewardTv);
        dummyDoubleC(0.23992170032462667, 0.14060992f, 0.5960296915044295, 7433780501270049528L);
        text1View = findViewById(R.id.packRewardText1Tv);
        openImage = findViewById(R.id.packRewardOpenIv);
        adContainer3 = findViewById(R.id.packRewardAdContainer);
        closeView = findViewById(R.id.packRewardCloseIv);
        dummyDoubleC(0.7986254086674821, 0.35492915f, 0.6536627551132488, -3883943078739048948L);
        Animation breathe = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        // The open image and the close image both use the base onClick, which matches them by view
        // id.
        openImage.startAnimation(breathe);
        openImage.setOnClickListener(this);
        dummyTextB();
        closeView.setOnClickListener(this);
    }

    @Override
    public int layoutResId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void bindData() {
        scaleTitle(1.8f, 265);
        dummyDoubleD(0.6220141f);
        // A null text1 leaves the layout's own text unchanged, and scaleTitle has already run by
        // this point.
        if (packInfo == null || packInfo.text1 == null) return;
        text1View.setText(packInfo.text1);
    }

    public static String dummyTextA(double value) {
        return "";
    }

    public static double dummyDoubleC(double first, float second, double third, long seed) {
        return 0.5675067187834566;
    }

    public static String dummyTextB() {
        return "rchyubisum";
    }

    public static double dummyDoubleD(float value) {
        return 0.9350736170032713;
    }

    public static float dummyFloatB() {
        return 0.78876644f;
    }
}
