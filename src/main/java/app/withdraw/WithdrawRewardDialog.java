/*
 * Asks the user to bind an account before withdrawing and shows the reward from the reward extra.
 * A successful AuthService login with mode 2 returns RESULT_OK, and the close button returns
 * RESULT_CANCELED to the caller. A failed login keeps the dialog open with a toast so the user can
 * try again.
 */
package app.withdraw;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.annotations.AnnotationNotNull;
import app.ui.base.BaseToolbarActivity;
import app.pub.newcomer.R;
import app.coin.AuthService;
import app.coin.ServiceManager;
import app.util3.ToastHelper;

import java.math.BigDecimal;

import vch.qqf.common.QfqStatistics;
import app.ui.DebounceClick;

public class WithdrawRewardDialog extends BaseToolbarActivity {

    /**
     * Only success sets a result and finishes; failure toasts the message and stays open.
     */
    private void showResult(boolean success, String errorMsg) {
        if (success) {
            reportClick("success");
            setResult(RESULT_OK);
            finish();
        } else {
            reportClick("fail");
            ToastHelper.showToast(errorMsg);
        }
    }

    private void closeWithoutResult() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void reportClick(String type) {
        QfqStatistics.create("daywithdraw")
                .params("daywithdraw_bind", type)
                .send();
    }

    /**
     * If no AuthService is available, the tap only sends the click report.
     */
    private void bindAlipay() {
        reportClick("click");
        AuthService authService = ServiceManager.getAuthService();
        if (authService != null) {
            authService.login(activityRef.get(), 2, (success, errorMsg) -> showResult(success, errorMsg));
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is ignored, so the caller gets a result only from the close button or a successful
        // bind.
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

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_day_withdraw_failure;

    }

    @Override
    public void onInitContent(@Nullable @AnnotationNotNull Bundle bundle) {
        // A missing extra shows 0. stripTrailingZeros turns 2.0 into 2, and toPlainString keeps
        // 20.0 as 20 rather than scientific notation.
        double reward = getIntent().getDoubleExtra("reward", 0);
        setTextViewText(R.id.tv_info, BigDecimal.valueOf(reward).stripTrailingZeros().toPlainString());
        DebounceClick.setDebouncedClick(findViewById(R.id.iv_close), this::closeWithoutResult);
        DebounceClick.setDebouncedClick(findViewById(R.id.btn_positive), this::bindAlipay);
        reportClick("show");
    }
}
