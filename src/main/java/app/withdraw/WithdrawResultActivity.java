/*
 * Shows the withdrawal outcome from the success and errorMsg extras, and both buttons only finish
 * the page. Its finish override asks CheckInManager to try its popup on every exit, and the back
 * key is ignored.
 */
package app.withdraw;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.annotations.AnnotationNotNull;
import app.ui.base.BaseToolbarActivity;
import app.pub.newcomer.R;
import app.newcomer.logic.CheckInManager;

import app.ui.DebounceClick;

public class WithdrawResultActivity extends BaseToolbarActivity {


    @Override
    public void finish() {
        // super.finish runs first, then the popup attempt with popupEnabled only when check-in
        // info exists.
        super.finish();
        CheckInManager.getInstance().tryShowPopup(activityRef.get(), CheckInManager.getInstance().getCheckInInfo() != null
                && CheckInManager.getInstance().getCheckInInfo().popupEnabled);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed, so leaving always goes through finish and its popup attempt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override

    public boolean hasCustomTransition() {
        return true;
    }

    private void onCloseClicked() {
        finish();
    }

    private void onConfirmClicked() {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw_result;
    }

    @Override
    public void onInitContent(@Nullable @AnnotationNotNull Bundle bundle) {
        // A missing extra defaults to false, so the page shows the failure text.
        boolean success = getIntent().getBooleanExtra("success", false);
        String errorMsg = getIntent().getStringExtra("errorMsg");

        DebounceClick.setDebouncedClick(findViewById(R.id.iv_close), this::onCloseClicked);
        DebounceClick.setDebouncedClick(findViewById(R.id.btn_positive), this::onConfirmClicked);
        if (success) {
            setTextViewText(R.id.tv_title, "提现成功");
            setTextViewText(R.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setTextViewText(R.id.tv_title, "提现失败");
            // A null or empty server message falls back to a generic retry text.
            setTextViewText(R.id.tv_desc, TextUtils.isEmpty(errorMsg) ? "请求异常,请稍后再试" : errorMsg);
        }
    }
}
