/*
 * Shows the newcomer red-packet result screen on top of the inherited countdown activity,
 * supplying its layout and its tick and finish texts, and closing only after the countdown ends.
 */
package app.newcomer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import ui.checkin.CountdownRewardActivity;

import com.ztwhd.dati.R;

import app.annotations.AnnotationNotNull;

import app.ui.DebounceClick;

/**
 * 新人奖励到账弹窗
 *
 * @see CountdownRewardActivity 提供倒计时基础能力
 */
public class NewcomerRewardDialog extends CountdownRewardActivity {

    @Override
    public void onInitContent(@Nullable @AnnotationNotNull Bundle savedInstanceState) {
        super.onInitContent(savedInstanceState);

        // The action button can close the screen only once the inherited remainingSeconds has
        // dropped below zero.
        DebounceClick.setDebouncedClick(findViewById(R.id.btn_action), () -> {
            // 倒计时未结束时忽略点击
            if (remainingSeconds >= 0) return;
            finish();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getTickText() {
        // The tick text embeds remainingSeconds, e.g. 5 gives 红包到账中(5s).
        return String.format("红包到账中(%ds)", remainingSeconds);
    }

    @Override
    public String getFinishText() {
        return "收下红包";
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        // After the base class handles the finish, the countdown label is hidden.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }


}
