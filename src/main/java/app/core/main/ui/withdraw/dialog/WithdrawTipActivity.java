/*
 * Shows a confirmation dialog before a withdrawal and, on confirm, starts an authentication whose
 * kind depends on the withdraw type, passing its outcome to a callback the caller supplied.
 * start() puts the callback in the static map under a key taken from its hash code and sends that
 * key and the type as extras. onInitContent reads both back, takes the callback from the map and
 * styles the views for the type. Confirm first requires the privacy checkbox to be ticked when it
 * is shown, then starts authentication and finishes at once, so the result arrives later through
 * onWithdrawResult. Cancel reports failure, and back presses do not close the dialog.
 */
package app.core.main.ui.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ad.SdkManager;

import app.core.main.R;
import app.ui.base.BaseToolbarActivity;

import java.util.HashMap;
import java.util.Map;

import app.annotations.AnnotationNotNull;

import app.util3.MetaDataUtils;

import app.core.ToastUtils2;
import app.core.WebPageLauncher;

import app.coin.ServiceManager;

import app.ui.DebounceClick;

public class WithdrawTipActivity extends BaseToolbarActivity {

    /**
     * Receives false and a fixed cancel message from the negative button, or the success flag and
     * message that the auth service passes to onWithdrawResult.
     */
    public interface ResultCallback {
        void onResult(boolean success, String message);
    }

    /**
     * Callbacks cannot travel in an Intent, so they wait here under a string key carried as the
     * "listenKey" extra. Each entry is dropped when its dialog is destroyed, unless a configuration
     * change recreates the dialog.
     */
    private static final Map<String, ResultCallback> callbacks = new HashMap<>();

    /**
     * Stays null unless onInitContent shows the privacy row; onConfirmClick checks for null before
     * reading it.
     */
    private CheckBox cbxPrivacy;
    /**
     * Null when start() was given no callback, so the lookup in onInitContent finds no entry and
     * callback stays null.
     */
    private String listenKey;
    private String withdrawType;
    private ResultCallback callback;

    /**
     * Keeps the first callback stored under a key; a later registration with the same key is
     * ignored rather than replacing it.
     */
    public static void registerCallback(String key, ResultCallback callback) {
        if (!callbacks.containsKey(key)) {
            callbacks.put(key, callback);
        }
    }

    /**
     * The key is the decimal string of callback.hashCode(), so a hash of 12345 gives "12345"; with
     * a null callback no key extra is set.
     */
    public static void start(Activity activity, String withdrawType, ResultCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipActivity.class);
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            registerCallback(key, callback);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Left empty so a back press does nothing and the dialog stays open.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Only the map entry goes away here, and it stays for the instance that a configuration
        // change creates. The callback field still holds the reference, so an auth result arriving
        // after finish() is still forwarded.
        if (!isChangingConfigurations() && callbacks.containsKey(listenKey)) {
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the base class never handles it; every other key
        // goes to super.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onInitContent(@Nullable @AnnotationNotNull Bundle savedInstanceState) {

        // The callback is copied into a field here so it outlives the map entry that onDestroy
        // removes.
        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
        }

        // A missing or empty type falls back to "wechat", which both switches handle in their
        // default case.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        // Only "alipay" gets its own text, background and icon; every other value, "xcx" included,
        // uses the default look.
        switch (withdrawType) {
            case "alipay":
                setTextViewText(R.id.tv_message, "支付宝提现立马到账");
                setTextViewText(R.id.tv_btn, "支付宝提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            default:
                setTextViewText(R.id.tv_message, "微信提现立马到账");
                setTextViewText(R.id.tv_btn, "微信提现");
                btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        DebounceClick.setDebouncedClick(findViewById(R.id.btn_positive), this::onConfirmClick);

        DebounceClick.setDebouncedClick(findViewById(R.id.btn_negative), this::onCancelClick);

        // The privacy row is set up only for the default channel or once privacy is agreed in the
        // SDK config; onConfirmClick repeats this test to decide whether the tick is required.
        if (MetaDataUtils.isDefaultChannel(getApplicationContext())
                || SdkManager.getInstance().getConfig().isPrivacyAgreed()) {
            cbxPrivacy = findViewById(R.id.cbx_privacy);
            cbxPrivacy.setButtonDrawable("alipay".equals(withdrawType) ?
                    R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            // 隐私政策文章处理
            DebounceClick.setDebouncedClick(findViewById(R.id.tv_privacy), this::openPrivacy);
            DebounceClick.setDebouncedClick(findViewById(R.id.tv_protocol), this::openProtocol);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    private void openPrivacy() {
        WebPageLauncher.openPrivacyHelp(activityRef.get());
    }

    private void openProtocol() {
        WebPageLauncher.openProtocol(activityRef.get());
    }

    private void onConfirmClick() {
        // When the row was never set up, cbxPrivacy is null and the tick check is skipped even if
        // this condition now holds.
        if (MetaDataUtils.isDefaultChannel(getApplicationContext())
                || SdkManager.getInstance().getConfig().isPrivacyAgreed()) {
            if (cbxPrivacy != null && !cbxPrivacy.isChecked()) {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }

        // Auth codes: "alipay" gives 2, "xcx" gives 10 and anything else gives 1; default coming
        // first does not matter, because a switch matches cases by value.
        int authType = 0;
        switch (withdrawType) {
            default:
                authType = 1;
                ToastUtils2.showToast(getApplicationContext(), "打开微信中");
                break;
            case "xcx":
                authType = 10;
                ToastUtils2.showToast(getApplicationContext(), "打开微信小程序中");
                break;
            case "alipay":
                authType = 2;
                break;
        }
        // Authentication is started before finish(), so the result reaches the caller later
        // through the callback field rather than through this screen.
        ServiceManager.getAuthService().authenticate(activityRef.get(), authType, this::onWithdrawResult);
        finish();
    }

    /**
     * Reports false with a fixed cancel message before closing, so the caller always hears about a
     * dismissal by this button.
     */
    private void onCancelClick() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        finish();
    }

    /**
     * Forwards the auth outcome unchanged; with no callback the result is dropped.
     */
    private void onWithdrawResult(boolean success, String errMessage) {
        if (callback != null) {
            callback.onResult(success, errMessage);
        }
    }

}
