/*
 * Drives the check-in flow end to end under Robolectric against an AppServer: each test writes
 * per-member data on the server, runs the flow from a plain host activity, follows the pages it
 * starts and checks the texts shown and the coins the member ends with. The reward pages that the
 * user centre's feed request opens are tested the same way. Singleton and static state in
 * CheckInManager, CheckinActivity and DebounceClick is reset before each test, and the server is
 * stopped after it.
 */
package app.newcomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.ztwhd.dati.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import ads.view.PagerTabLayoutTest;
import app.newcomer.logic.CheckInManager;
import app.service.NewcomerService;
import app.ui.DebounceClick;
import app.usercenter.UserCenterManager;
import appserver.AdArea;
import appserver.AppServer;
import appserver.CheckinArea;
import appserver.Member;
import model.CheckInInfo;

/**
 * The game host's check-in flow against the server stand-in (newcomer reward, check-in, multiple,
 * alarms), and the old pages that the user centre's feed setting opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInFlowTest {
    private AppServer server;
    private Member member;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = PagerTabLayoutTest.startWithRewards();
        // member is the server-side record that tests write settings into through data and whose
        // coin field shows what was paid.
        member = server.device();
        // Each test starts from a fresh manager, no open page and no pending tap, as a new
        // process would.
        Constructor<CheckInManager> fresh = CheckInManager.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        Field instance = CheckInManager.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, fresh.newInstance());
        ui.checkin.CheckinActivity.active = false;
        Field taps = DebounceClick.class.getDeclaredField("pending");
        taps.setAccessible(true);
        ((Map<?, ?>) taps.get(null)).clear();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // AdArea.config is static and outlives the test, so it is cleared before the server stops.
        AdArea.config = null;
        server.stop();
    }

    /**
     * Polls up to 300 times, idling the main looper and sleeping 10 ms each round, so about 3 s of
     * real time for replies from outside the main looper to arrive, then fails if the condition
     * still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The latest toast's text (the app's toasts carry their own view). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null while no toast has been shown, which lets waitFor poll on it.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits for the next page the activity starts, and opens it. */
    private static Activity next(Activity from, Class<? extends Activity> page) throws InterruptedException {
        // Peeks first so that waiting does not consume the intent; getNextStartedActivity then
        // takes it, and the page is built from that same intent, so its extras reach the new
        // activity.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).create().start().resume().get();
    }

    /** The game host's task: the flow runs in the reward scene and hands on the settings. */
    private CheckInInfo startFlow() throws InterruptedException {
        // Single-element arrays let the callback lambda write results that the method then reads.
        CheckInInfo[] delivered = {null};
        boolean[] done = {false};
        CheckInManager.getInstance().openRewardScene(host);
        CheckInManager.getInstance().startCheckInFlow(host, info -> {
            delivered[0] = info;
            done[0] = true;
        });
        // The flow replies asynchronously, so the result is read only once the callback has run.
        waitFor(() -> done[0]);
        return delivered[0];
    }

    /** Checks in on the seven-day page the flow opens; the plain check-in opens the multiple. */
    private Activity checkIn() throws InterruptedException {
        // newcomerPaid keeps the newcomer reward out of the way, so the flow reaches the seven-day
        // page on day 1.
        member.data.put("newcomerPaid", true);
        member.data.put("setting:isDoubleCheckin", false);
        member.data.put("setting:checkVideoType", -1);
        assertEquals(1, startFlow().currentDay);
        Activity page = next(host, CheckinRewardActivity.class);
        assertEquals("可领1次", ((TextView) page.findViewById(R.id.ll_day1).findViewById(R.id.tv_day_title)).getText().toString());
        page.findViewById(R.id.ll_action).performClick();
        Activity multiple = next(page, CheckinMultipleDialog.class);
        // Opening the multiple dialog finishes the seven-day page.
        assertTrue(page.isFinishing());
        return multiple;
    }

    @Test
    public void checkInPaysTheDayAndTheNextDayAdvances() throws Exception {
        Activity multiple = checkIn();
        assertEquals("100", ((TextView) multiple.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("x2倍", ((TextView) multiple.findViewById(R.id.tv_multiple)).getText().toString());
        // The check-in pays day 1's amount, COINS[0], to the member.
        assertEquals(CheckinArea.COINS[0], member.coin);

        // daysAhead is a static on CheckinArea; set to 1, the next flow reports day 2 and can
        // check in again, and day 1's title shows as already claimed.
        CheckinArea.daysAhead = 1;
        CheckInInfo tomorrow = startFlow();
        assertEquals(2, tomorrow.currentDay);
        assertTrue(tomorrow.canCheckIn());
        Activity page = next(host, CheckinRewardActivity.class);
        assertEquals("已领取", ((TextView) page.findViewById(R.id.ll_day1).findViewById(R.id.tv_day_title)).getText().toString());
    }

    @Test
    public void secondCheckInTheSameDayIsRefused() throws Exception {
        checkIn();
        // Idling for 4 s lets delayed main-looper work from the check-in run before the page is
        // opened again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The page opened again from the settings fetched before today's check-in.
        CheckinRewardActivity.launch(host, true);
        Activity again = next(host, CheckinRewardActivity.class);
        again.findViewById(R.id.ll_action).performClick();
        // The second check-in finishes the page with the server's refusal toast and pays nothing
        // more.
        waitFor(again::isFinishing);
        assertEquals("今日已签到", toast());
        assertEquals(CheckinArea.COINS[0], member.coin);
    }

    @Test
    public void multipleRewardPaysTheLastRewardOnce() throws Exception {
        Activity multiple = checkIn();
        multiple.findViewById(R.id.btn_action).performClick();
        Activity result = next(multiple, RewardResultDialog.class);
        assertEquals("100", ((TextView) result.findViewById(R.id.tv_money)).getText().toString());
        // The multiple pays the day's amount again, so the member holds 2 × COINS[0].
        assertEquals(2 * CheckinArea.COINS[0], member.coin);

        // The same dialog opened again asks for the same multiple: the server refuses it.
        Activity again = Robolectric.buildActivity(CheckinMultipleDialog.class, multiple.getIntent()).setup().get();
        again.findViewById(R.id.btn_action).performClick();
        waitFor(() -> "奖励已领取".equals(toast()));
        assertEquals(2 * CheckinArea.COINS[0], member.coin);
    }

    @Test
    public void newcomerRewardIsPaidOnce() throws Exception {
        // Paid without a video: the reward page claims Home/DoFirst at once.
        member.data.put("setting:npVideoType", 3);
        assertTrue(startFlow().isNewcomer());
        Activity reward = next(host, NewcomerRewardDialog2.class);
        assertEquals("3000", ((TextView) reward.findViewById(R.id.tv_money)).getText().toString());
        // Tapping the countdown claims the reward and opens the paid dialog, which shows the
        // amount as a float, 3000.0.
        reward.findViewById(R.id.ll_countdown).performClick();
        Activity paid = next(reward, NewcomerRewardDialog.class);
        assertEquals("3000.0", ((TextView) paid.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(CheckinArea.NEWCOMER, member.coin);

        // The next round has no newcomer reward: the check-in page comes instead.
        CheckInInfo info = startFlow();
        // The newcomer reward has already been paid, so the next flow skips it and pays nothing
        // new.
        assertTrue(!info.isNewcomer());
        next(host, CheckinRewardActivity.class);
        assertEquals(CheckinArea.NEWCOMER, member.coin);
    }

    /** Runs the flow with a 60 s check-in countdown: nothing opens, an alarm is set for the service. */
    private Intent checkInAlarm() throws InterruptedException {
        member.data.put("newcomerPaid", true);
        member.data.put("setting:checkinCountdown", 60);
        startFlow();
        assertTrue(shadowOf(host).peekNextStartedActivity() == null);
        ShadowAlarmManager alarms = shadowOf(host.getSystemService(AlarmManager.class));
        // getNextScheduledAlarm returns the next alarm recorded by the AlarmManager shadow; the
        // saved intent of its PendingIntent shows what firing it would start.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NewcomerService.class.getName(), fired.getComponent().getClassName());
        return fired;
    }

    @Test
    public void countdownAlarmFiresNewcomerServiceIntoTheCheckIn() throws Exception {
        Intent fired = checkInAlarm();
        // Starting the service with the alarm's intent, flags 0 and start id 1, does what the
        // alarm would do; the check-in page then opens.
        Robolectric.buildService(NewcomerService.class, fired).startCommand(0, 1);
        next(host, CheckinRewardActivity.class);
    }

    @Test
    public void feedSettingOpensTheOldNewcomerPageThatHandsBackTheReward() throws Exception {
        UserCenterManager.getInstance().requestFeed(host, 7);
        Activity page = next(host, app.reward.NewcomerRewardActivity.class);
        page.findViewById(R.id.ll_action).performClick();
        assertTrue(page.isFinishing());
        // Tapping the action finishes the page with a result intent that carries the amount, 3000
        // as a float, and the unit text.
        Intent result = shadowOf(page).getResultIntent();
        assertEquals(3000f, result.getFloatExtra("count", 0), 0);
        assertEquals("金币", result.getStringExtra("unit"));
    }

    /** On day 3, the five-yuan day, the red packet's reward page shows the five-yuan cap. */
    @Test
    public void dayThreeRedPacketShowsTheFiveYuanCap() throws Exception {
        member.data.put("newcomerPaid", true);
        member.data.put("setting:checkinKeepDays", 3);
        member.data.put("setting:isDisplayRPBtn", true);
        UserCenterManager.getInstance().requestFeed(host, 7);
        Activity page = next(host, app.reward.CheckinActivity.class);
        page.findViewById(R.id.btn_red_packet).performClick();
        // The red packet starts the video reward page with its cap text in the data extra.
        Intent reward = shadowOf(page).getNextStartedActivity();
        assertEquals(app.reward.VideoRewardActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals("最高5元", reward.getStringExtra("data"));
    }

    /** A check-in alarm that fires after the game host has closed opens nothing. */
    @Test
    public void alarmAfterTheHostClosedOpensNothing() throws Exception {
        ActivityController<Activity> closing = Robolectric.buildActivity(Activity.class).setup();
        // host is replaced by an activity whose controller is kept, so that it can be destroyed
        // after the alarm is set.
        host = closing.get();
        Intent fired = checkInAlarm();
        closing.pause().stop().destroy();

        Robolectric.buildService(NewcomerService.class, fired).startCommand(0, 1);
        // Idling runs any work the service posted before the check that the destroyed host started
        // nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
