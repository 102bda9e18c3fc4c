package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The new-player withdraw guide's entry: takes the amount the np-setting answer gave ("npWithdraw")
 * and hands it to the withdraw page under the key that page reads ("withdraw").
 */
public class QuestionGuideActivity extends Activity {
    private static final String WITHDRAW_PAGE = "cn.talrolor.promotion.ui.withdraw.guide_np.AnswerResultAndWithdrawActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int amount = getIntent().getIntExtra("npWithdraw", 0);
        if (amount > 0) {
            startActivity(new Intent().setClassName(this, WITHDRAW_PAGE).putExtra("withdraw", amount));
        }
        finish();
    }
}
