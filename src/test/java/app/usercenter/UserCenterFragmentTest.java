/*
 * Sets the member's coins, cash and today's earnings on the test server. It then attaches the
 * fragment MineModule creates to a bare AppCompatActivity and polls until the coin count appears.
 * Finally it checks the three wallet texts. Teardown clears the static AdArea.config before
 * stopping the server, so later tests do not inherit this config.
 */
package app.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ztwhd.dati.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.view.PagerTabLayoutTest;
import app.module.MineModule;
import appserver.AdArea;
import appserver.AppServer;
import appserver.Member;

/** The "mine" tab's user centre shows the wallet the server keeps for the member. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = PagerTabLayoutTest.startWithRewards();
    }

    @After
    public void stopServer() {
        AdArea.config = null;
        server.stop();
    }

    @Test
    public void showsTheServersCoins() throws Exception {
        Member member = server.device();
        // The wallet is set on the server's member before the fragment is attached.
        member.coin = 1234;
        member.cash = 0.12;
        member.today = 37;
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment page = new MineModule().createFragment();
        // commitNow runs the transaction immediately, so the fragment's view exists for the
        // lookups below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        TextView coins = page.getView().findViewById(R.id.totalBeanTv);
        // An earlier test's wallet may show first: wait for this server's.
        for (int i = 0; i < 100 && !"1234".contentEquals(coins.getText()); i++) {
            // The loop polls at most 100 times at 50 ms, about five seconds in all. Each round
            // idles the main looper so posted UI updates land. If the coins never show, the
            // assertion below reports the last text seen.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1234", coins.getText().toString());
        // The cash 0.12 is shown with two decimals inside its label, and today's 37 inside its
        // own.
        assertEquals("约0.12元", ((TextView) page.getView().findViewById(R.id.moneyTv)).getText().toString());
        assertEquals("今日获得37金币", ((TextView) page.getView().findViewById(R.id.dailyBeanTv)).getText().toString());
    }
}
