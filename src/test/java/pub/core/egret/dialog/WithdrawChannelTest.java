package pub.core.egret.dialog;

import static app.base.loader.AdManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ztwhd.dati.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.coin.ServiceManager;
import app.core.main.ui.withdraw.dialog.WithdrawTipActivity;
import app.wechat.AccountsTest;
import appserver.AdArea;
import appserver.AppServer;
import pub.core.egret.dialog.withdraw.WxWithdrawTipDialog;

/** The withdraw channel dialogs with the app logged in; the member has no WeChat bound. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawChannelTest {
    private final List<String> results = new ArrayList<>();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        AccountsTest.login();
    }

    @After
    public void tearDown() {
        AdArea.config = null;
        server.stop();
    }

    /**
     * A page's Alipay bind through the auth service opens the tip; after consent the Alipay auth
     * reaches the server, whose refusal of the empty auth code (it crosses the hidden transport)
     * the caller gets. The game's tip opens the mini program and tells the caller at once.
     */
    @Test
    public void consentThenAuthAnswersTheCaller() {
        Activity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceManager.getAuthService().bindPlatformAuth(page, "alipay", (ok, msg) -> results.add(ok + " " + msg));
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        WithdrawTipActivity tip = Robolectric.buildActivity(WithdrawTipActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("支付宝提现立马到账", ((TextView) tip.findViewById(R.id.tv_message)).getText().toString());
        tip.findViewById(R.id.btn_positive).performClick();
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(tip.isFinishing());
        confirm(tip);
        assertTrue(tip.isFinishing());
        waitFor(() -> !results.isEmpty());
        assertEquals(List.of("false 1：授权码为空"), results);

        results.clear();
        WxWithdrawTipDialog.start(page, "xcx", (ok, msg) -> results.add(ok + " " + msg));
        WxWithdrawTipDialog game = Robolectric.buildActivity(WxWithdrawTipDialog.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("微信提现立马到账", ((TextView) game.findViewById(R.id.tv_message)).getText().toString());
        confirm(game);
        assertEquals("打开微信小程序中", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("true "), results);
        assertTrue(game.isFinishing());
    }

    /** A tip that a configuration change recreates still answers its caller, the page's and the game's. */
    @Test
    public void recreatedTipStillAnswersTheCaller() {
        Activity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WithdrawTipActivity.start(page, "wechat", (ok, msg) -> results.add(ok + " " + msg));
        ActivityController<WithdrawTipActivity> tip = Robolectric.buildActivity(WithdrawTipActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tip.get().findViewById(R.id.btn_negative).performClick();
        assertEquals(List.of("false 用户取消"), results);

        WxWithdrawTipDialog.start(page, "xcx", (ok, msg) -> results.add(ok + " " + msg));
        ActivityController<WxWithdrawTipDialog> game = Robolectric.buildActivity(WxWithdrawTipDialog.class,
                shadowOf(page).getNextStartedActivity()).setup().recreate();
        confirm(game.get());
        assertEquals(List.of("false 用户取消", "true "), results);
    }

    /** Ticks the consent box and confirms, past the button's 800 ms debounce. */
    public static void confirm(Activity dialog) {
        ((CheckBox) dialog.findViewById(R.id.cbx_privacy)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.findViewById(R.id.btn_positive).performClick();
    }
}
