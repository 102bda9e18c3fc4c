/*
 * Withdrawal screen for the positive amount passed in the "withdraw" extra. It shows the amount in
 * the title and, on valid channels, requires privacy consent. It then makes sure WeChat is bound,
 * starting authorization if needed, before posting the withdrawal with isactivate 1. Closing the
 * screen instead posts the same request with isactivate 0. Each request finishes the screen in
 * onFinish. A successful activated request first opens AnswerWithdrawResultActivity with the
 * amount and the server timestamp. Back presses and the back key are swallowed, so the user leaves
 * only through the on-screen buttons or the request finishing.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import app.http.HttpRequest;
import app.ad.SdkManager;

import org.json.JSONObject;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.annotations.AnnotationNotNull;

import app.wechat.WeChatHelper;
import app.wechat.LoginState;

import app.helper.ChannelChecker;
import app.helper.JsonUtil;

import app.coin.ServiceManager;

import app.usercenter.UserCenterManager;

import app.core.ToastUtils2;
import app.core.WebPageLauncher;

import vch.qqf.common.QfqStatistics;
import app.ui.DebounceClick;

public class AnswerResultAndWithdrawActivity extends BaseActivity {
    /**
     * Read once in initViews and forwarded to the result screen; formatting goes through the
     * JsonUtil helpers.
     */
    private int withdrawAmount;

    /**
     * Only consulted on valid channels, the same condition that makes the privacy row visible.
     */
    private CheckBox privacyCheckBox;

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Empty body, so a back press never closes this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and never reaches the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        logStep(1754305066);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Removes the login observer so a late WeChat result cannot call back into a destroyed
        // screen.
        LoginState.getInstance().unobserve(this);
        super.onDestroy();
        getAlphaValue(2960222902272600073L, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_result_and_withdraw;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }


    @Override
    public void initViews(@Nullable @AnnotationNotNull Bundle savedInstanceState) {

        withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        // A missing, zero or negative amount closes the screen before any view is set up.
        if (withdrawAmount <= 0) {
            finish();
            logStep(2119735773);
            return;
        }
        privacyCheckBox = (CheckBox)findViewById(R.id.cbx_privacy);

        SpannableStringBuilder ssb = new SpannableStringBuilder("可提现");
        // The amount is appended in red directly after the three-character prefix, which is why
        // the size span below starts at index 3.
        ssb.append(JsonUtil.formatYuanTrimmed(withdrawAmount), new ForegroundColorSpan(0xFFED341D), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        logStep(120565448);
        // The unit goes last so that ssb.length() - 1 marks where the amount ends. For example, an
        // amount formatted as "0.3" gives "可提现0.3元", length 7, and the span covers indexes 3 to 6,
        // the amount itself.
        ssb.append("元");
        // Enlarge the amount text between the prefix and the trailing unit
        ssb.setSpan(new AbsoluteSizeSpan(44, true), 3, ssb.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setToolbarTitle(R.id.tv_title, ssb);
        DebounceClick.setDebouncedClick(findViewById(R.id.iv_action), this::onWithdrawClicked);
        // On other channels the privacy row stays hidden, and onWithdrawClicked skips the consent
        // check.
        if (ChannelChecker.isValidChannel(activityRef.get())){
            logStep(-1202186595);
            DebounceClick.setDebouncedClick(findViewById(R.id.tv_privacy), () -> openPrivacy());
            DebounceClick.setDebouncedClick(findViewById(R.id.tv_protocol), () -> openProtocol());
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
        DebounceClick.setDebouncedClick(findViewById(R.id.iv_close), this::onCloseClicked);
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "绑定微信").send();
        getPadValue();
    }

    private void openPrivacy() {
        WebPageLauncher.openPrivacyHelp(activityRef.get());
    }

    private void openProtocol() {
        WebPageLauncher.openProtocol(activityRef.get());
    }

    private void onCloseClicked() {
        // Closing still submits the withdrawal, but with activate false, so no result screen
        // opens; the screen finishes in onFinish.
        submitWithdraw(false);
    }

    private void onWechatOpenResult(Boolean state) {
        // The observer is removed first, so only one authorization result is handled.
        LoginState.getInstance().unobserve(this);
        getPadValue();
        // A false result neither submits nor closes, leaving the screen open for another try.
        if (state) {
            submitWithdraw(true);
        }
        getPadValue();
    }

    private void onWithdrawClicked() {
        if (ChannelChecker.isValidChannel(activityRef.get())) {
            getPadValue();
            if (!privacyCheckBox.isChecked()) {
                ToastUtils2.showToast(getApplicationContext(),"请勾选同意协议");
                return;
            }
        }
        getAlphaValue(-7085892998617632169L, true);
        String appId = SdkManager.getInstance().getWeChatAppId(getApplicationContext());
        // Without a WeChat app id the flow stops here with a toast and a statistics event.
        if (TextUtils.isEmpty(appId)) {
            ToastUtils2.showToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            getAlphaValue(3251554801372780885L, false);
            return;
        }

        // A null API object is treated as WeChat not being installed.
        if (WeChatHelper.getApi(getApplicationContext(), appId) == null) {
            ToastUtils2.showToast(getApplicationContext(), "您没有安装微信");
            logStep(-568291790);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }
        // A user already bound to WeChat skips authorization and submits right away.
        if (UserCenterManager.getInstance().getUserInfo() != null && UserCenterManager.getInstance().getUserInfo().isWechatBound()) {
            getAlphaValue(3156635364467895748L, false);
            submitWithdraw(true);
        } else {
            // Wait for the WeChat authorization result before submitting
            ToastUtils2.showToast(getApplicationContext(), "打开微信中");
            // The observer is registered before sendAuth, so the authorization result has
            // somewhere to arrive.
            LoginState.getInstance().observe(this, state -> onWechatOpenResult(state));
            logStep(648433291);
            WeChatHelper.sendAuth(getApplicationContext(), appId);
        }
    }

    private void submitWithdraw(boolean activate) {
        HttpRequest request = HttpRequest.post(ServiceManager.getActivityService().getBaseUrl(), "application/per-with-draw-add");
        logStep(-905580148);
        // The same value 1 is sent as both type and drawtype.
        Integer type = 1;
        request.addParam("type", type
        ).addParam("drawtype", type
        ).addParam("isactivate", activate ? 1 : 0
        ).execute(new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            // Filled in onResponse before the super call. It stays 0 when data is null, and the
            // result screen then falls back to the current time.
            public long withdrawTimestamp;
            @Override
            public void onSuccess(JSONObject data) {
                // Success needs a true "result" flag; a null body or a false flag shows the retry
                // toast.
                if (data != null && data.optBoolean("result")) {
                    mark(-1007327206, 111384857, true);
                    // Only an activated withdrawal opens the result screen; a close-triggered one
                    // just ends.
                    if (activate) {
                        startActivity(new Intent(AnswerResultAndWithdrawActivity.this.activityRef.get(), AnswerWithdrawResultActivity.class)
                                .putExtra("withdraw", withdrawAmount).putExtra("withdrawTime", withdrawTimestamp));
                    }
                } else {
                    check(-1947213143417199408L, -5962712732077066926L);
                    ToastUtils2.showToast(getApplicationContext(), "请求失败, 请稍后再试");
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // The server's failure message is shown to the user as-is.
                ToastUtils2.showToast(getApplicationContext(), message);
                trace("qcm", false, 4225219813517473033L);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                trace("ghnsssqt", true, -2308301879278167013L);
                // Runs after success and failure alike, so the screen always closes once the
                // request completes.
                finish();
            }

            @Override
            public void onResponse(JSONObject data) {
                if (data != null) {
                    // optLong yields 0 when the timestamp key is missing.
                    withdrawTimestamp = data.optLong("timestamp");
                }
                super.onResponse(data);
                trace("uapmka", false, 5827940365283615264L);
            }

            public static double trace(String tag, boolean flag, long seed) {
                return 0.609043812848102;
            }

            public static long mark(int first, int second, boolean flag) {
                return -392035259158249445L;
            }

            public static boolean check(long first, long second) {
                return false;
            }
        });

        getAlphaValue(-1820260647129257838L, false);

    }

    public static float getAlphaValue(long l, boolean z) {
        return 0.5876876F;
    }

    public static float getPadValue() {
        return 0.8568311F;
    }

    public static void logStep(int code) {

    }
}
