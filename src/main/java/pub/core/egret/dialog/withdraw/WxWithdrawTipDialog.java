/*
 * Shows a dialog-style screen that confirms a withdrawal of a given type and reports the outcome
 * to a callback supplied by the caller. start stores that callback in a static map under a string
 * key and passes only the key and the type in the Intent. onInitContent reads the key back,
 * fetches the callback, and sets the text, icons and button handlers for the type. The confirm
 * button checks the optional privacy agreement, starts the flow for the type and finishes, while
 * cancel reports failure and finishes. onDestroy removes the map entry unless the screen is being
 * recreated.
 */
package pub.core.egret.dialog.withdraw;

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

import app.annotations.AnnotationNotNull;
import app.coin.ServiceManager;
import app.core.ToastUtils2;
import app.core.WebPageLauncher;
import app.util3.MetaDataUtils;
import app.ad.SdkManager;
import app.ui.base.BaseToolbarActivity;
import app.usercenter.UserCenterManager;
import app.wechat.WeChatHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import pub.core.egret.R;

import app.ui.DebounceClick;

public class WxWithdrawTipDialog extends BaseToolbarActivity {
    /**
     * Looked up from pendingCallbacks in onInitContent; it stays null when start received no
     * callback, which is why every report checks it first.
     */
    private WithdrawCallback callback;
    private String listenKey;
    /**
     * Static and unsynchronized. Entries are added by start and removed in onDestroy, except when a
     * configuration change recreates the screen.
     */
    private static final Map<String, WithdrawCallback> pendingCallbacks = new HashMap<>();
    /**
     * The first registration for a key wins, and a later one under the same key is ignored.
     */
    public static void registerCallback(String key, WithdrawCallback cb) {
        if (!pendingCallbacks.containsKey(key)) {
            traceWithdrawStep("ixbn", true, true);
            pendingCallbacks.put(key, cb);
        }
    }

    // 提现方式：alipay/xcx/wechat
    private String withdrawType;
    /**
     * Found and set only when the privacy row is shown; otherwise it stays null and
     * onConfirmClicked skips the agreement check.
     */
    private CheckBox privacyCheckBox;

    public static void start(Activity context, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(context, WxWithdrawTipDialog.class);
        logWithdrawAction("fsqfqljahu", 826677987, 963767862);
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            // The key is the callback's hashCode as text, so two distinct callbacks with equal
            // hash codes share one entry, and the second is dropped by registerCallback.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            traceWithdrawEvent(0.35103577F, 705730010, false, 7596585922165194863L);
            registerCallback(key, callback);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_wx_withdraw_tip;
    }

    @Override
    public void onInitContent(@Nullable @AnnotationNotNull Bundle bundle) {
        if (getIntent() != null) {
            logWithdrawAction("fxw", 753668093, -669426335);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // With no listenKey extra the key is null, which is not in the map, so callback stays
            // null.
            if (pendingCallbacks.containsKey(listenKey)) {
                callback = pendingCallbacks.get(listenKey);
            }
            String info = "listenKey:" + listenKey;
        }
        traceWithdrawStep("ttc", false, true);

        LinearLayout lyPositive = (LinearLayout) findViewById(R.id.btn_positive);
        // 未指定提现方式时默认微信
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        // The empty check above keeps null out of this switch, where it would throw. Only "alipay"
        // gets its own text and icons; "xcx", "wechat" and any other value share the default look.
        switch (withdrawType) {
            case "alipay":
                computeWithdrawDelay(0.19918239F);
                setTextViewText(R.id.tv_message, "支付宝提现立马到账");
                setTextViewText(R.id.tv_btn, "支付宝提现");
                lyPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ImageView ivABtn = (ImageView) findViewById(R.id.iv_positive);
                ivABtn.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                traceWithdrawStep("sjt", false, true);
                break;

            default:
                setTextViewText(R.id.tv_message, "微信提现立马到账");
                setTextViewText(R.id.tv_btn, "微信提现");
                logWithdrawAction("fqwrhhx", -1440899007, 1623777119);
                lyPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ImageView ivbtn = (ImageView) findViewById(R.id.iv_positive);
                ivbtn.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        logWithdrawAction("gmrqqk", 1747800620, 1674361382);
        DebounceClick.setDebouncedClick(lyPositive, () -> onConfirmClicked());

        logWithdrawAction("trrcidxxc", -424390804, 153985751);
        DebounceClick.setDebouncedClick(findViewById(R.id.btn_negative), () -> onCancelClicked());

        logWithdrawAction("afanfkk", 1855012090, -2076565635);
        // onConfirmClicked evaluates the same condition again, and if the two results differ, a
        // visible checkbox may go unenforced.
        if (MetaDataUtils.isDefaultChannel(getApplicationContext()) ||
                SdkManager.getInstance().getConfig().getAccountInfo()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            // "alipay" gets its own checkbox selector, and every other type uses the default one.
            int resId = "alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector;
            privacyCheckBox.setButtonDrawable(resId);
            DebounceClick.setDebouncedClick(findViewById(R.id.tv_privacy), () -> openPrivacy());
            logWithdrawAction("vod", 1909119640, -538304466);
            DebounceClick.setDebouncedClick(findViewById(R.id.tv_protocol), () -> openProtocol());
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    private void openPrivacy() {
        WebPageLauncher.openPrivacyHelp(activityRef.get());
    }

    private void openProtocol() {
        WebPageLauncher.openProtocol(activityRef.get());
    }


    private void onConfirmClicked() {
        // Mirrors the row-visibility test in onInitContent; SdkManager is consulted only when the
        // channel is not the default one.
        boolean isShowPri = MetaDataUtils.isDefaultChannel(getApplicationContext());
        if (!isShowPri) {
            checkWithdrawState("etsxkk");
            isShowPri = SdkManager.getInstance().getConfig().getAccountInfo();
        }
        // An unchecked box shows a toast and returns without finishing, so the dialog stays open
        // and no result is reported yet.
        if (isShowPri && privacyCheckBox != null) {
            if (!privacyCheckBox.isChecked()) {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        traceWithdrawEvent(0.12753165F, -287644918, true, -7335818854005565364L);
        switch (withdrawType) {
            case "alipay":
                // The result arrives later through notifyResult, after finish below has already
                // run; notifyResult reads the callback field rather than the map, so removing the
                // entry in onDestroy does not stop the result from reaching it.
                ServiceManager.getAuthService().login(activityRef.get(), 2, (isSuccess, msg) -> {
                    notifyResult(isSuccess, msg);
                });
                traceWithdrawStep("xueyh", true, false);
                break;

            case "xcx":
                // Reports success as soon as the launch is requested, not when anything completes;
                // the session id is URL-encoded into the path's _token parameter.
                ToastUtils2.showToast(getApplicationContext(), "打开微信小程序中");
                // 跳转微信小程序
                WeChatHelper.launchMiniProgram(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()), "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + urlEncode(UserCenterManager.getInstance().getSessionId()));
                traceWithdrawStep("pyk", true, false);
                if (callback != null) {
                    callback.onResult(true, "");
                }
                break;

            // Handles "wechat" and any other type; like "xcx", it reports success right after the
            // request is sent.
            default:
                ToastUtils2.showToast(getApplicationContext(), "打开微信中");
                WeChatHelper.sendAuth(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));
                computeWithdrawDelay(0.22206247F);

                if (callback != null) {
                    callback.onResult(true, "");
                }
                break;
        }
        // All three branches reach this line, so the screen closes whether or not the "alipay"
        // login has answered yet.
        finish();
        traceWithdrawStep("ilnlfdckq", true, true);
    }

    /**
     * Reports false with the cancel message, then closes the screen.
     */
    private void onCancelClicked() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        checkWithdrawState("segamsasu");
        finish();
    }

    /**
     * Form encoding in UTF-8, so for example "a b&c" becomes "a+b%26c".
     */
    private String urlEncode(String src) {
        String out = "";
        try {
            out = URLEncoder.encode(src, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            computeWithdrawDelay(0.6056868F);
            out = URLEncoder.encode(src);
        }
        return out;
    }
    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Left empty, and onKeyDown consumes the back key, so back neither closes the dialog nor
     * reports a result; within this class, only the two buttons do.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the event before the base class sees it; every other key passes
        // through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        traceWithdrawEvent(0.20132571F, 1254114157, false, -4783104861510981475L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Drops the entry so the static map does not keep the callback, and whatever it
        // references, alive after this screen is gone. A configuration change's new instance still
        // needs it.
        if (!isChangingConfigurations() && pendingCallbacks.containsKey(listenKey)) {
            pendingCallbacks.remove(listenKey);
        }
        traceWithdrawEvent(0.8211264F, 94423806, true, 2465614062717529512L);
        super.onDestroy();
    }
    /**
     * Used by the asynchronous "alipay" login; when callback is null, the result is dropped.
     */
    private void notifyResult(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
    }

    public static String traceWithdrawStep(String tag, boolean enabled, boolean force) {
        return "yugfvicn";
    }

    public static int checkWithdrawState(String tag) {
        return 1181679040;
    }

    public static long computeWithdrawDelay(float factor) {
        return 6169917531667768052L;
    }

    public static void logWithdrawAction(String action, int code, int extra) {}

    public static String traceWithdrawEvent(float weight, int code, boolean flag, long timestamp) {
        return "gyy";
    }

    /**
     * Receives true with an empty message from the "xcx" and default paths, false with the cancel
     * message from the cancel button, and the login's own values for "alipay".
     */
    public interface WithdrawCallback {
        void onResult(boolean success, String msg);
    }
}
