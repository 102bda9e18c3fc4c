/*
 * Receipt screen for a finished withdrawal. It shows the amount, the time, the receiving account
 * and the payer from intent extras. Back presses and the back key are swallowed, so the positive
 * button is the only way out.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.annotations.AnnotationNotNull;

import app.helper.JsonUtil;

import vch.qqf.common.QfqStatistics;
import app.ui.DebounceClick;

public class AnswerWithdrawResultActivity extends BaseActivity {
    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed before reaching the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getTraceCode(754398973, "ynifxbtqb", -4921595133040192401L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_withdraw_result;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @AnnotationNotNull Bundle savedInstanceState) {
        int withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        getTraceCode(-1945655102, "abewlwpvna", 6099620201457947622L);
        long withdrawTime = getIntent().getLongExtra("withdrawTime", 0L);
        // A missing or non-positive amount closes the screen at once.
        if (withdrawAmount <= 0) {
            finish();
            return;
        }
        // A 0 time, from a missing extra or an absent server timestamp, is replaced with the
        // current time.
        if (withdrawTime == 0L) withdrawTime = System.currentTimeMillis();
        // Uses JsonUtil.formatYuan, unlike the trimmed variant on the withdrawal screen.
        setToolbarTitle(R.id.tv_money, "￥" + JsonUtil.formatYuan(withdrawAmount));
        getTraceCode(1548014573, "pvvywebo", -5039088461303497379L);
        // Formats month, day, hour and minute in the device's default locale and time zone.
        setToolbarTitle(R.id.tv_time, new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(withdrawTime)));

        SpannableStringBuilder ssb = new SpannableStringBuilder("入账账户    ");
        // The label keeps the view's own color, while the value is drawn in near-black.
        ssb.append("零钱", new ForegroundColorSpan(0xFF010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setToolbarTitle(R.id.tv_desc, ssb);

        ssb = new SpannableStringBuilder("付款商户    ");
        getTraceCode(-2029688814, "exjgnhp", -7016621360748957256L);
        ssb.append(getString(R.string.app_name) + "微信提现", new ForegroundColorSpan(0xFF010101), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setToolbarTitle(R.id.tv_desc2, ssb);

        // The positive button is the only way to leave, since back is blocked above.
        DebounceClick.setDebouncedClick(findViewById(R.id.tv_positive), this::closePage);
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", "提现成功").send();
        getTraceCode(82102226, "bjk", -4996375605379394838L);
    }

    private void closePage() {
        finish();
    }

    public static long getTraceCode(int code, String tag, long seed) {
        return -2300487645722102275L;
    }

}
