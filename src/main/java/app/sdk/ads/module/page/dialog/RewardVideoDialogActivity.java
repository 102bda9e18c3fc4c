/*
 * Reward popup that reads a serialized RewardInfo from the Intent and closes at once if it is
 * missing or of another type. Otherwise it binds the views, shows the reward text with digits
 * enlarged, and spins a circle image without end. It shows the account total or hides it, and
 * loads an optional icon. A LockedHandler then closes the page after adConfig.time seconds, or 3
 * seconds when that value is not positive. Back presses are ignored, so within this class the page
 * closes only from that delayed task or when the reward data is missing. onDestroy stops the
 * animation and clears the pending task.
 */
package app.sdk.ads.module.page.dialog;


import codec.StringDecoder;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ztwhd.dati.R;

import app.sdk.ads.module.model.info.RewardInfo;

import app.ads.ApiClient;

import app.ui.ImageLoader;
import app.util.StringUtils2;

import app.adloader.LockedHandler;

import app.util.AdConfigStore;

/**
 * 显示动画并在配置的时间后关闭
 */
public class RewardVideoDialogActivity extends AppCompatActivity {
    private TextView totalCoinView;
    private RewardInfo rewardInfo;

    private ImageView circleView;
    private ImageView iconView;
    private TextView coinView;

    private TextView videoTipView;

    /**
     * Created in onCreate only after reward data is found, and cleared and set to null in
     * onDestroy.
     */
    private LockedHandler delayedTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fade pair is set before super.onCreate so the entry animation uses it.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        logStep("");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        readRewardInfo();

        trackTiming(6049601032739817202L);
        // rewardInfo stays null when the extra is absent. It also stays null when the cast fails,
        // because readRewardInfo catches the ClassCastException.
        if (null == rewardInfo) {
            closeDialog();
            return;
        }
        bindViews();
        showContent();
        logStep("brcardhfs");
        // The configured value is in seconds. For example, time 5 gives a 5000 ms delay, while 0
        // or a negative value gives 3 seconds, so 3000 ms.
        int delayTime = rewardInfo.adConfig.time > 0 ? rewardInfo.adConfig.time : 3;
        trackTiming(7990063351516015623L);
        delayedTask = new LockedHandler();
        // The Runnable closes through the static closeFromTask and keeps a reference to this
        // activity until it runs or is removed.
        delayedTask.postDelayed2(new Runnable() {
            @Override
            public void run() {
                closeFromTask(RewardVideoDialogActivity.this);
                long elapsedTime =elapsedTime(2459485702380492123L, 0.12049037F);
                return;
            }

            public static boolean isReady(boolean v) {
                return false;
            }

            public static void reportEvent(long v, boolean v1, String v2) {
                return;
            }

            public static int calculateCode(int v,  float v2, float v3) {
                return -1103249781;
            }

            public static double formatValue(double v,  long v2,  long v3, String v4) {
                return 0.12256005116035118;
            }

            public static long elapsedTime(long v, float v1) {
                return -3227269787480530540L;
            }

        }, delayTime * 1000L);
        trackTiming(-3851735203803791327L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logStep("");
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (delayedTask != null) {
            // Callbacks are removed with a null token, and the handler reference is dropped
            // together with the activity.
            delayedTask.removeCallbacks2(null);
            delayedTask = null;
        }
        logStep("");
    }

    @Override
    public void onBackPressed() {
    }

    private void bindViews() {
        //转圈图片
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        logStep("onio");
        iconView = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinView = findViewById(R.id.qfq_pull_dialog_coin_tv);
        //金币总数
        totalCoinView = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        trackTiming(2343201514447250602L);
        videoTipView = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the other views do
        // not shift when the tip is off.
        if (AdConfigStore.isVideoTipEnabled()) {
            //是否显示视频提示文字
            videoTipView.setVisibility(View.VISIBLE);
        } else {
            trackTiming(822354893460682635L);
            videoTipView.setVisibility(View.INVISIBLE);
        }
    }

    private void readRewardInfo() {
        try {
            rewardInfo = (RewardInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        trackTiming(4888901214288584971L);
    }

    private void showContent() {
        setCoinText();
        logStep("bujadm");

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        // 使用LinearInterpolator对款进行匀速插值
        animation.setInterpolator(new LinearInterpolator());
        // One full turn every 3500 ms at constant speed. It repeats until clearAnimation in
        // onDestroy.
        animation.setDuration(3500);

        logStep("");
        animation.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(animation);
        // There are three outcomes. A non-empty accountDesc is shown after the decoded prefix.
        // Otherwise the coin count from ApiClient settings is shown when available. In any other
        // case, including a null accountInfo, the total view is hidden.
        if (rewardInfo.accountInfo != null) {
            trackTiming(-1887557520106570725L);
            if (!StringUtils2.isEmpty(rewardInfo.accountInfo.accountDesc)) {
                String totalCoinText = StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc;
                totalCoinView.setText(totalCoinText);
            } else {
                logStep("");
                if (ApiClient.getSettings() != null && ApiClient.getSettings().getAccount() != null) {
                    logStep("smhatoe");
                    totalCoinView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + ApiClient.getSettings().getAccount().getCoin());
                } else {
                    totalCoinView.setVisibility(View.GONE);
                }
            }
        } else {
            logStep("");
            totalCoinView.setVisibility(View.GONE);
        }
        // Icon load failures are only printed, so the icon view keeps whatever its layout defines.
        if (rewardInfo.icon != null && !StringUtils2.isEmpty(rewardInfo.icon.iconUrl)) {
            try {
                logStep("");
                ImageLoader.load2(this, rewardInfo.icon.iconUrl, iconView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        trackTiming(7192511940666187959L);
    }

    private void closeDialog() {
        finish();
        trackTiming(-2653219923140184243L);
        // The transition is overridden after finish() so it applies to this exit.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * 设置奖励金额文本
     */
    private void setCoinText() {
        // Concatenation turns a null part into the text "null". For example, preDesc "Got ",
        // number 50 and unit " coins" give "Got 50 coins".
        String coinText = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        logStep("");
        SpannableStringBuilder builder = new SpannableStringBuilder(coinText);
        for (int i = 0; i < coinText.length(); i++) {
            char charAtPos = coinText.charAt(i);
            if (charAtPos >= '0' && charAtPos <= '9') {
                logStep("qumyckc");
                // Each digit gets its own span at 1.4 times the view's pixel text size. With a 40
                // px size, the "5" at index 4 and the "0" at index 5 each become 56 px.
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (coinView.getTextSize() * 1.4f));
                builder.setSpan(sizeSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!StringUtils2.isEmpty(rewardInfo.textInfo.preDesc)) {
            logStep("");
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (coinView.getTextSize() * 0.8f));
            // The prefix span covers indices 0 up to preDesc.length(), exclusive, at 0.8 times the
            // size. In the example that is "Got ", indices 0 to 3, shown at 32 px from 40 px.
            builder.setSpan(sizeSpan, 0, rewardInfo.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinView.setText(builder);
    }

    /**
     * Static entry point that the delayed Runnable uses to close the given activity.
     */
    public static void closeFromTask(RewardVideoDialogActivity activity) {
        activity.closeDialog();
        return;
    }

    public static int logStep(String text) {
        return 855658466;
    }

    public static int trackTiming(long elapsedTimeNanos) {
        return -1187338109;
    }

}
