/*
 * Shows a coin reward popup whose amount and unit come from intent extras. A handler loop shows
 * the subclass tick text each second until remainingSeconds reaches zero, then shows the finish
 * text and the close icon. Back is blocked, so the close icon is the way out. Finishing clears
 * pending handler posts and notifies CheckInManager.
 */
package ui.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.feature.R;
import app.newcomer.logic.CheckInManager;
import app.ui.base.BaseToolbarActivity;

import app.ui.DebounceClick;

/**
 * 金币奖励弹窗，倒计时结束后显示关闭按钮
 */
public abstract class CountdownRewardActivity extends BaseToolbarActivity {
    public TextView countdownText;
    /**
     * With the default of 1, the first run shows the tick text and the next run, about a second
     * later, finishes; a value of N gives N ticks.
     */
    public int remainingSeconds = 1;

    private void onCloseClick() {
        finish();
    }

    @Override
    public void finish() {
        // Removing the posts stops a queued tick from touching views after the popup closes.
        handler.removeCallbacksAndMessages(null);
        CheckInManager.getInstance().onCheckInTap(activityRef.get());
        super.finish();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {
        // 禁止回退
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onInitContent(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        setTextViewText(R.id.tv_money, intent.getStringExtra("coin"));
        setTextViewText(R.id.tv_unit, intent.getStringExtra("unit"));
        countdownText = findViewById(R.id.tv_countdown);
        DebounceClick.setDebouncedClick(findViewById(R.id.iv_close), this::onCloseClick);
        // The decrement comes after the check, so getTickText sees the value before it drops.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    onCountdownFinished();
                } else {
                    countdownText.setText(getTickText());
                    handler.postDelayed(this, 1000);
                }
                remainingSeconds--;
            }
        });
    }

    public void onCountdownFinished() {
        countdownText.setText(getFinishText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    public abstract String getTickText();

    public abstract String getFinishText();

}
