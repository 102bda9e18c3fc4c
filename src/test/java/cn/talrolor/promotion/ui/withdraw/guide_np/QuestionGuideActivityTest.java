/*
 * Opens QuestionGuideActivity with an npWithdraw extra of 3000. It checks that the activity
 * started right away is the withdraw page, carrying the same 3000 under the key withdraw.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The new-player guide hands the np-setting amount to the withdraw page. */
@RunWith(RobolectricTestRunner.class)
public class QuestionGuideActivityTest {
    @Test
    public void theAmountReachesTheWithdrawPageUnderItsKey() {
        Intent guide = new Intent(RuntimeEnvironment.getApplication(), QuestionGuideActivity.class).putExtra("npWithdraw", 3000);
        QuestionGuideActivity activity = Robolectric.buildActivity(QuestionGuideActivity.class, guide).setup().get();
        // The next activity is read straight after setup with no tap, so the guide must start it
        // while it is being created.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("cn.talrolor.promotion.ui.withdraw.guide_np.AnswerResultAndWithdrawActivity", next.getComponent().getClassName());
        assertEquals(3000, next.getIntExtra("withdraw", 0));
    }
}
