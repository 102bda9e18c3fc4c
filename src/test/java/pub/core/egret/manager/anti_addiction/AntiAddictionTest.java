/*
 * Runs the anti-addiction start-up against a local AppServer that is shared by the whole class.
 * The server's device data sets the member's ID card and today's play minutes, and
 * ProtectionArea.RECEIVED records the path of each call the server gets. Before each test, setUp
 * fixes the clock, marks privacy as shown, starts the SDK and resets the server data to the
 * antiAddiction flag alone. The tests then read outcomes from started activities, scheduled alarms
 * and received paths. An identified adult gets no form, no game-time call and no alarm. A member
 * with no ID gets the real-name form. A minor gets an alarm-driven sync and, at 90 minutes, the
 * notice. Bad form entries are refused before any request is sent.
 */
package pub.core.egret.manager.anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ad.SdkManager;
import appserver.AppServer;
import appserver.ProtectionArea;
import pub.core.egret.R;
import pub.core.egret.service.AntiAddictionService;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** Anti-addiction at the game's start: member identity, real-name form, play-time limit. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"pub.core.egret.manager.anti_addiction", "appserver"})
public class AntiAddictionTest {
    // Put into the server's device data as idCard; MINOR also passes the form's check in the last
    // test.
    private static final String ADULT = "110101199001011237";
    private static final String MINOR = "110101202001011231";
    // Static because it starts once per class, so setUp must clear its device data before each
    // test.
    private static AppServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity host;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // The clock of the device and of the server (their packages run on Robolectric's clock):
        // noon today, in whatever zone the machine has.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        // Both the app and the server packages read this clock, because the class Config
        // instruments them.
        SystemClock.setCurrentTimeMillis(noon.getTimeInMillis());
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        SdkManager.getInstance().initSdk(app);
        // Clears whatever an earlier test stored. With only antiAddiction left, a member has no
        // idCard unless the test puts one in.
        server.device().data.clear();
        server.device().data.put("antiAddiction", true);
        // RECEIVED is static and shared, so it is cleared here; otherwise received() could match a
        // call from an earlier test.
        ProtectionArea.RECEIVED.clear();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    // Gives up after five seconds of wall-clock time with a "timed out" failure. Each pass moves
    // Robolectric's main looper and clock ahead 100 ms, then sleeps 10 ms so work on other
    // threads, such as the server, can progress.
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // Matches on a substring, so any recorded path that contains the fragment counts.
    private static boolean received(String path) {
        return ProtectionArea.RECEIVED.stream().anyMatch(call -> call.path.contains(path));
    }

    // The one-element array lets the callback lambda set a flag. The method returns only after
    // that callback has run, and reports whether the member-identity request reached the server.
    private boolean start() {
        boolean[] done = new boolean[1];
        AntiAddictionManager.getInstance().startAntiAddiction(host, () -> done[0] = true);
        waitFor(() -> done[0]);
        return received("game/member-identity/member-identity");
    }

    @Test
    public void identifiedAdultPlaysOn() {
        server.device().data.put("idCard", ADULT);
        assertTrue(start());
        // Idles one more second so that any delayed activity start would show up in the next
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertFalse(received("game/game-time"));
        // An adult gets no alarm, unlike the minor test, where the service's alarm drives the next
        // sync.
        assertNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void unidentifiedMemberGetsTheRealNameForm() {
        assertTrue(start());
        assertEquals(RealNameAuthActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void minorIsStoppedAtTheDailyLimit() {
        server.device().data.put("idCard", MINOR);
        assertTrue(start());
        // Under the limit the next sync waits for the service's alarm.
        waitFor(() -> shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm() != null);
        // peek waits for the alarm without removing it, and get then takes it off the queue for
        // inspection.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AntiAddictionService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertNull(shadowOf(host).getNextStartedActivity());

        // The stand-in counts 90 minutes today: the alarm's sync brings the notice.
        server.device().data.put("minutes:" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()), 90);
        // Starts the service directly, as the alarm's PendingIntent would, with flags 0 and start
        // id 1.
        Robolectric.buildService(AntiAddictionService.class).startCommand(0, 1);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent notice = shadowOf(host).getNextStartedActivity();
        assertEquals(AntiAddictionActivity.class.getName(), notice.getComponent().getClassName());
        // The extra defaults to 0 when absent, so reading 1 shows the notice set it.
        assertEquals(1, notice.getIntExtra("type", 0));
        AntiAddictionActivity page = Robolectric.buildActivity(AntiAddictionActivity.class, notice).setup().get();
        assertTrue(((TextView) page.findViewById(R.id.tv_desc)).getText().toString().contains("1.5小时"));
    }

    @Test
    public void invalidEntriesAreRefusedBeforeAnyRequest() {
        RealNameAuthActivity form = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        EditText name = form.findViewById(R.id.edt_name);
        EditText idCard = form.findViewById(R.id.edt_id_card);
        // Each row holds a name, an ID number and the toast expected for that pair.
        String[][] refused = {
                {"", ADULT, "真实姓名不能为空且长度小于20"},
                {"张三", "110101199001011238", "身份证校验不通过"},
                {"张三", "110101199002301236", "身份证校验不通过"},
        };
        for (String[] entry : refused) {
            name.setText(entry[0]);
            idCard.setText(entry[1]);
            form.findViewById(R.id.btn_positive).performClick();
            // Idling lets the click's validation run and its toast appear before the toast is
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            assertEquals(entry[2], ShadowToast.getTextOfLatestToast());
        }
        // No path was recorded, so all three refusals happened locally, and the form stays open.
        assertTrue(ProtectionArea.RECEIVED.isEmpty());
        assertFalse(form.isFinishing());

        name.setText("李四");
        idCard.setText(MINOR);
        form.findViewById(R.id.btn_positive).performClick();
        // A valid name with MINOR sends the set-member-identity request; waitFor fails after five
        // seconds if it never arrives.
        waitFor(() -> received("game/set-member-identity/set-member-identity"));
    }
}
