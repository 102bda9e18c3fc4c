/*
 * Shows a transition screen for a video reward: the text from the "data" extra and an icon spun
 * once over 2000 ms, with the activity finishing when the spin ends. The back key and
 * onBackPressed are both swallowed, so the end of the animation is the way the page closes.
 */
package app.newcomer;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.pub.newcomer.R;
import app.ui.base.BaseToolbarActivity;

import app.annotations.AnnotationNotNull;

/**
 * 新人视频奖励过渡页，展示奖励文案并播放旋转动画，动画结束后关闭页面。
 */
public class VideoRewardActivity extends BaseToolbarActivity {

    /**
     * Held in a field; its listener finishes the activity when the single turn ends.
     */
    private RotateAnimation spinAnimation;

    /**
     * 处理返回键行为，屏蔽返回操作。
     *
     * @param keyCode 按下的键值
     * @param event 按键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the page cannot be left before the spin ends; every other key
        // goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            logKeyEvent(0.024227858F, 153015911, true);
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 初始化奖励文案和旋转动画。
     *
     * @param savedInstanceState 页面恢复数据
     */
    @Override
    public void onInitContent(@Nullable @AnnotationNotNull Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        if (intent != null) {
            traceReward(7220992485423922719L, 807331536075486870L);
            // A missing extra gives null, which the TextView shows as empty text.
            String content = intent.getStringExtra("data");
            ((TextView) findViewById(R.id.tv_content)).setText(content);
        }
        traceReward(-9142476029695092854L, 2521470690275624888L);
        // Pivots at the view's centre for one full turn; no repeat count is set, so onAnimationEnd
        // fires after a single 2000 ms turn.
        this.spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // 动画播放一圈后关闭页面
            @Override
            public void onAnimationEnd(Animation animation) {
                // This callback is where the page closes.
                VideoRewardActivity.this.finish();
                getAnimationFlag();
            }
            public static int getAnimationTag(boolean taskType, String userKey, long timestamp, String targetCpm) {
                return 243534992;
            }
            public static boolean getAnimationFlag() {
                return true;
            }


            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
        traceLaunch(-4929243726242546183L, 0.8772917327320249, "ogt");
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    /**
     * 禁用返回按钮。
     */
    @Override
    public void onBackPressed() {

    }
    public static String getIdleTag(double minCtr, double minReportTimes, float startWeight, double weightOffset) {
        return "ibaijhge";
    }

    public static float logKeyEvent(float adScoreThreshold, int keyCode, boolean isDebug) {
        return 0.60730714F;
    }

    public static int traceLaunch(long adSlotConfigId, double scoreDecay, String cate) {
        return 2080450707;
    }
    public static int traceReward(long adSlotConfigId, long scoreDecay) {
        return -2123099197;
    }

    /**
     * Reports full-screen display and title resource 0 to the base toolbar activity.
     */
    public boolean isFullScreen() {
        return true;
    }

    public int getTitleResId() {
        return 0;
    }
}
