/*
 * Opens each ad activity through Robolectric with one Serializable extra and checks its layout,
 * the texts it binds from that extra, and its timed behaviour. open puts the extra into an intent
 * and runs the activity through setup; pack builds the AdConfig2 that both pack pages take. setUp
 * starts the ad SDK and server through AdManagerTest.startAdSdk before every test, and tearDown
 * stops the server.
 */
package app.ad.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ztwhd.dati.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.time.Duration;

import ads.model.AdConfig2;
import app.base.loader.AdManagerTest;
import app.reward.pack.PackRewardOneActivity;
import app.reward.pack.PackRewardTwoActivity;
import app.sdk.ads.module.model.info.RewardInfo;
import app.sdk.ads.module.page.dialog.InteractionAdActivity;
import app.sdk.ads.module.page.dialog.RewardVideoDialogActivity;
import appserver.AppServer;

/**
 * The ad pages, opened as their starters open them (the extras' keys are hidden strings, so ""),
 * with the ad SDK started on the server stand-in's ad config.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPagesTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AdManagerTest.startAdSdk();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachAdPageOpensWithItsLayout() {
        // Each page is checked by one view from its own layout; the ad-code pages are also checked
        // to still be open after setup.
        Activity page = open(PageAdActivity.class, "p1");
        assertNotNull(page.findViewById(R.id.redpackRl));
        assertFalse(page.isFinishing());

        page = open(RewardPopupAdActivity.class, "p1");
        assertNotNull(page.findViewById(R.id.qfq_pop_ad_container));
        assertFalse(page.isFinishing());

        // This page takes a url string rather than an ad code, and only its web view is checked.
        page = open(AnnouncementActivity.class, "https://notice.example/");
        assertNotNull(page.findViewById(R.id.web_view));

        RewardInfo reward = new RewardInfo();
        reward.textInfo = new RewardInfo.TextInfo();
        reward.textInfo.preDesc = "+";
        reward.textInfo.number = 50;
        reward.textInfo.unit = "coins";
        page = open(RewardVideoDialogActivity.class, reward);
        // The coin text joins preDesc, number and unit with nothing between: "+" then 50 then
        // "coins" gives "+50coins".
        assertEquals("+50coins", ((TextView) page.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());

        page = open(PackRewardOneActivity.class, pack());
        // The pack's title, 0.3, is the reward text; the second page shows topButtonInfo.text,
        // "open".
        assertEquals("0.3", ((TextView) page.findViewById(R.id.packRewardTv)).getText().toString());
        page = open(PackRewardTwoActivity.class, pack());
        assertEquals("open", ((TextView) page.findViewById(R.id.packRewardOpenIv)).getText().toString());

        // The interaction ad's loader is picked by a hidden channel name: none, so the page closes.
        assertTrue(open(InteractionAdActivity.class, "p1").isFinishing());
    }

    /** A pack's close button stays off for its time while the ad shows, and comes on after it. */
    @Test
    public void packCloseWaitsForItsTimeWhileTheAdShows() {
        AdConfig2 pack = pack();
        pack.closeButton = new AdConfig2.CloseButton();
        pack.closeButton.visible = 1;
        // A three-second close delay; the 5 s idle below passes it with room to spare.
        pack.closeButton.time = 3;
        PackRewardOneActivity page = (PackRewardOneActivity) open(PackRewardOneActivity.class, pack);
        // adShown and closeView are read directly as fields of the page.
        assertTrue(page.adShown);
        assertFalse(page.closeView.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(page.closeView.isEnabled());
    }

    /** The reward notice closes itself after its adConfig.time. */
    @Test
    public void rewardNoticeClosesAfterItsTime() {
        RewardInfo reward = new RewardInfo();
        reward.textInfo = new RewardInfo.TextInfo();
        // adConfig is used without being assigned, so a new RewardInfo already has one; a time of
        // 1 lets the 1 s idle below reach the close.
        reward.adConfig.time = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoDialogActivity.class).putExtra("", reward);
        // Only create, start and resume are run, and the isFinishing check right after shows the
        // page is open before any time passes.
        Activity page = Robolectric.buildActivity(RewardVideoDialogActivity.class, intent).create().start().resume().get();
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(page.isFinishing());
    }

    /**
     * Gives both pack pages an ad code, a title, body text, a source url and a top button text.
     */
    private static AdConfig2 pack() {
        AdConfig2 pack = new AdConfig2();
        pack.title = "0.3";
        pack.text1 = "text";
        pack.adCode = "p1";
        pack.fromUrl = "https://page.example/";
        pack.topButtonInfo = new AdConfig2.TopButtonInfo();
        pack.topButtonInfo.text = "open";
        return pack;
    }

    private static Activity open(Class<? extends Activity> page, Serializable extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("", extra);
        // setup runs the full lifecycle through resume and makes the page visible, so its views
        // can be looked up at once.
        return Robolectric.buildActivity(page, intent).setup().get();
    }
}
