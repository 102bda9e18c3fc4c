/*
 * Shows a reward result screen built from a JSON config passed as a string extra, and reports the
 * user's choice to a callback stored under a "from" key. startWithFrom registers the callback
 * before launching. finishWithResult reads the key back from the intent, completes it with a
 * result string and finishes. initData parses the config, then bindViews fills the title, reward
 * line, positive button, close icon and a feed ad. The back key is swallowed, so the screen is
 * left through the close icon or the positive button.
 */
package app.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ztwhd.dati.R;
import ads.view.FeedAdView;
import app.sdk.core.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward2.ResultCallback;
import app.reward2.RewardDialogConfig;

import app.registry.CallbackRegistry;

import app.ui.DebounceClick;

public class RewardResultDialog extends BaseActivity {
    /**
     * Parsed dialog config; it stays null when the extra is not valid JSON, and initData then
     * finishes before binding any view.
     */
    private JSONObject popModel;
    /**
     * Seconds before the close option appears. The config "time" overrides the default of 3, and
     * without topButtonInfo the ticker counts this field down to zero.
     */
    private int countdown = 3;
    /**
     * True only when the config sets visible to 1; otherwise the close icon starts hidden.
     */
    private boolean hasCloseButton = false;
    /**
     * Result handed to the callback when the positive button is pressed after the countdown, in
     * the branch without topButtonInfo.
     */
    private String closeData;
    /**
     * Label shown with the remaining seconds during that countdown, as "text (3s)"; closeText2
     * replaces it at zero.
     */
    private String closeText;
    private String closeText2;

    /**
     * Launches with no from extra, so finishWithResult finds no key and completes no callback.
     */
    public static void start(Activity activity, RewardDialogConfig rewardDialogConfig) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", rewardDialogConfig.toString());
        activity.startActivity(intent);
    }

    /**
     * The callback is registered under from before the activity starts, and from travels in the
     * intent so finishWithResult completes that same entry.
     */
    public static void startWithFrom(Activity activity, RewardDialogConfig rewardDialogConfig, String from, ResultCallback resultCallback) {
        CallbackRegistry.register(from, resultCallback);

        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", rewardDialogConfig.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            popModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (popModel == null) {
            finish();
            return;
        }


        bindViews();
    }

    @Override
    public void onBackPressed() {
        // 禁止返回键关闭
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁止返回键关闭
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void bindViews() {
        setTextById(R.id.tv_title, popModel.optString("title", "恭喜获得"));

        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        LinearLayout tvPositiveBtn = findViewById(R.id.btn_positive);
        View imvClose = findViewById(R.id.iv_close);

        // topCloseButton takes precedence over closeButton. With neither, countdown stays 3 and
        // hasCloseButton stays false; a missing visible reads as 0.
        JSONObject closeButton = popModel.optJSONObject("topCloseButton");
        if (closeButton == null) {
            closeButton = popModel.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            countdown = closeButton.optInt("time", 3);
            hasCloseButton = closeButton.optInt("visible") == 1;
            closeText = closeButton.optString("text");
            closeText2 = closeButton.optString("text2");
            closeData = closeButton.optString("data");
        }
        imvClose.setVisibility(hasCloseButton ? View.VISIBLE : View.GONE);
        // The listener is set even while the icon is hidden, so it works once a timer below shows
        // the icon.
        DebounceClick.setDebouncedClick(imvClose, () -> onCloseClicked());

        boolean hasReward = popModel.optInt("hasReward") == 1;
        // Spaces are stripped first, so " 50" becomes "50" and then "+50"; a count that already
        // starts with + gets no second sign.
        String rewardCount = popModel.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = popModel.optString("rewardUnit");
            SpannableStringBuilder titleText = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                titleText.append("+");
            }
            titleText.append(rewardCount);
            // The unit is drawn at a fixed 20dp through an absolute size span.
            titleText.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, titleText);
        } else {
            setTextById(R.id.tv_reward, popModel.optString("desc", ""));
        }

        // With topButtonInfo the positive button is clickable at once and returns its data.
        // Without it the button counts down and only then returns closeData.
        JSONObject topButtonInfo = popModel.optJSONObject("topButtonInfo");
        if (topButtonInfo != null) {
            int multipleCount = topButtonInfo.optInt("multipleCount");
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tvPositiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            setTextById(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            tvPositiveBtn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // 关闭按钮在倒计时（秒）结束后显示
            if (!hasCloseButton && countdown > 0) {
                // A countdown of 3 shows the icon after 3000 ms. When the icon is already visible,
                // or countdown is 0 or less, no timer is set.
                handler.postDelayed(() -> imvClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            DebounceClick.setDebouncedClick(tvPositiveBtn, () -> onRewardClicked(topButtonInfo));

        } else {
            // Each run shows one second and reposts itself after 1000 ms. With countdown 3 the
            // label reads 3s, 2s, 1s, and the fourth run shows the close icon and closeText2.
            tvPositiveText.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        // No click listener is attached during the count, so presses do nothing
                        // until it ends.
                        tvPositiveText.setText(String.format("%s (%ds)", closeText, countdown));
                        tvPositiveBtn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000L);
                    } else {
                        imvClose.setVisibility(View.VISIBLE);
                        tvPositiveText.setText(closeText2);
                        tvPositiveBtn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        DebounceClick.setDebouncedClick(tvPositiveBtn, () -> finishWithCloseData());
                    }
                }

                private void finishWithCloseData() {
                    finishWithResult(closeData);
                }
            });
        }

        FeedAdView adView = findViewById(R.id.view_feed);
        adView.loadAdWithCode(popModel.optString("adCode"), popModel.optInt("noCache", 0) == 0);
    }

    private void onCloseClicked() {
        finishWithResult("");
    }

    private void onRewardClicked(JSONObject topButtonInfo) {
        finishWithResult(topButtonInfo.optString("data"));
    }

    /**
     * requestCode is null for start() launches, and TextUtils.isEmpty treats null and "" alike, so
     * only startWithFrom launches complete a callback.
     */
    private void finishWithResult(String result) {
        String requestCode = "";
        if (getIntent() != null) {
            requestCode = getIntent().getStringExtra("ext_popwindow_from");
        }

        if (!TextUtils.isEmpty(requestCode)) {
            CallbackRegistry.complete(requestCode, result);
        }
        finish();
    }
}
