/*
 * Drives the day-withdraw page and the money box against a member on the test server, then checks
 * the member's wallet. For withdrawals, the check-in data is fetched first so the withdraw offer
 * is known. Then withdrawToday opens DayWithdrawActivity, taps its button once the root is
 * visible, and returns the intent the finishing page starts, which must target
 * WithdrawResultActivity. The money-box test reads the saved amount, taps the award, and then
 * refreshes SavingPotManager to see the emptied box. Teardown clears the static AdArea.config
 * before stopping the server.
 */
package app.withdraw;

import static app.base.loader.AdManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ztwhd.dati.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.view.PagerTabLayoutTest;
import app.newcomer.logic.CheckInManager;
import appserver.AdArea;
import appserver.AppServer;
import appserver.Member;
import pub.core.egret.moneybox.MoneyBoxActivity;
import savingpot.SavingPotManager;

/** Withdrawals and the money box against the member's wallet on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    private AppServer server;
    private Member member;

    @Before
    public void setUp() throws Exception {
        server = PagerTabLayoutTest.startWithRewards();
        member = server.device();
    }

    @After
    public void tearDown() {
        AdArea.config = null;
        server.stop();
    }

    /**
     * Day 1 pays 0.3 yuan, 3000 coins, to the bound Alipay account: refused above the balance,
     * paid within it. The server's withdraw setting asks for no video.
     */
    @Test
    public void dayWithdrawWithinTheBalanceSucceedsAndAboveItFails() {
        // Alipay is bound and the wallet is one coin short of the 3000 coins the day-1 withdraw
        // takes.
        member.alipay = 1;
        member.coin = 2999;
        member.data.put("setting:npWithdraw", 1);
        member.data.put("setting:dwVideoType", -1);
        // A one-element array lets the callback set the flag. The wait ends only when check-in
        // info arrives with hasWithdraw set.
        boolean[] loaded = {false};
        CheckInManager.getInstance().fetchCheckInData(info -> loaded[0] = info != null && info.hasWithdraw);
        waitFor(() -> loaded[0]);

        Intent failed = withdrawToday();
        assertFalse(failed.getBooleanExtra("success", true));
        assertEquals("金币不足", failed.getStringExtra("errorMsg"));
        // The refused withdraw leaves the wallet as it was.
        assertEquals(2999, member.coin);

        // With 3500 coins the 3000-coin withdraw goes through, and 3500 minus 3000 leaves 500.
        member.coin = 3500;
        Intent paid = withdrawToday();
        assertTrue(paid.getBooleanExtra("success", false));
        assertEquals(500, member.coin);
    }

    private Intent withdrawToday() {
        DayWithdrawActivity page = Robolectric.buildActivity(DayWithdrawActivity.class).setup().get();
        // The tap waits until the root view is visible. The result intent is read only after the
        // page has finished.
        waitFor(() -> page.findViewById(R.id.root).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.btn_positive).performClick();
        waitFor(page::isFinishing);
        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(WithdrawResultActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    /**
     * The money box shows the saved coins; the award moves them to the wallet once a day. Its
     * popup then draws a token from a hidden alphabet and stops there.
     */
    @Test
    public void moneyBoxAwardAddsTheSavedCoins() {
        // The server's pot holds 800 saved coins for this member.
        member.data.put("savingPot", 800);
        MoneyBoxActivity box = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        TextView coins = box.findViewById(R.id.coin_tv);
        waitFor(() -> "800".contentEquals(coins.getText()));
        assertEquals("红包可领", ((TextView) box.findViewById(R.id.get_redpacket_tv)).getText().toString());

        box.findViewById(R.id.get_redpacket_pnl).performClick();
        // waitFor with a condition that never holds must throw IllegalArgumentException. The
        // assertion therefore passes only after waitFor's full wait, which gives the award's calls
        // time to finish before the wallet is read.
        assertThrows(IllegalArgumentException.class, () -> waitFor(() -> false));
        assertEquals(800, member.coin);
        // Refreshing SavingPotManager reloads the pot, so the screen can show the emptied box and
        // the next-day label.
        SavingPotManager.getInstance().refresh();
        waitFor(() -> "0".contentEquals(coins.getText()));
        assertEquals("明天可领", ((TextView) box.findViewById(R.id.get_redpacket_tv)).getText().toString());
    }
}
