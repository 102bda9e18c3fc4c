/*
 * Runs MainEgretGameActivity against an AppServer that is shared by the class. Its GameArea serves
 * the game files, records each served path in SERVED, and refuses any path listed in UNAVAILABLE.
 * Before each test, consent is given on PrivacyActivity, both SDK initialisers run, GameArea is
 * registered again, and the static EgretBridge, ResourceManager and EgretConfigure state is reset,
 * partly by reflection. Tests start the host and wait for EgretBridge to report the game running.
 * They then check the cache and served files, or take the game's side. On that side, calls are
 * built as Base64 JSON and sent to the player's qfqSendToNative interface. The host's answers are
 * decoded from qfqActiveSendToJS or qfqPassiveSendToJS.
 */
package pub.core.egret.ui.main;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.ztwhd.dati.R;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.ad.SdkManager;
import app.core.main.ui.withdraw.dialog.WithdrawTipActivity;
import app.core.SdkBootstrap;
import app.splash.PrivacyActivity;
import app.egret.bridge.EgretBridge;
import app.resource.ResourceManager;
import app.wechat.AccountsTest;
import appserver.AdArea;
import appserver.AppServer;
import appserver.GameArea;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import pub.core.egret.EgretConfigure;
import pub.core.egret.dialog.WithdrawChannelTest;
import pub.core.egret.view.permission_tip.LocationPermissionTipView;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The game host: resource sync from the server stand-in, the game view, the game's calls. */
@RunWith(RobolectricTestRunner.class)
public class GameHostTest {
    /**
     * Started once for the class, so every test syncs from the same server; reset re-registers
     * GameArea on it before each test.
     */
    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void reset() throws Exception {
        // The game host opens after the consent: agreed on its page, then the SDKs started as the
        // launcher starts them.
        PrivacyActivity consent = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        CheckBox agreed = consent.findViewById(R.id.cb_privacy);
        // The box may be hidden or already checked, and clicking a checked box would uncheck it,
        // so it is clicked only when shown and unchecked.
        if (agreed.isShown() && !agreed.isChecked()) {
            agreed.performClick();
        }
        consent.findViewById(R.id.tv_positive).performClick();
        SdkManager.getInstance().initSdk(RuntimeEnvironment.getApplication());
        SdkBootstrap.initSdk(RuntimeEnvironment.getApplication());
        // The game's files as the server first holds them; the process-wide game state of an
        // earlier test (another server, another cache) is dropped.
        new GameArea().register(server);
        // Reset before the static fields below, so that no earlier run of the game remains
        // registered on the bridge.
        EgretBridge.getInstance().reset();
        // Each name must match a declared field exactly; otherwise getDeclaredField throws
        // NoSuchFieldException and setup fails.
        for (String name : new String[]{"instance", "cachedDirPath"}) {
            setStatic(ResourceManager.class, name);
        }
        setStatic(EgretConfigure.class, "instance");
    }

    /**
     * The null target in set works only because the field is static; setAccessible lets it reach
     * private fields.
     */
    private static void setStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Tries at most 500 times, idling the main looper and sleeping 10 ms each time, then asserts
     * once more. A condition that never holds therefore fails as a plain assertion.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * setup creates, starts and resumes the host, but the resource sync finishes later, so this
     * waits until the bridge reports the game running.
     */
    private static ActivityController<MainEgretGameActivity> startGame() throws InterruptedException {
        ActivityController<MainEgretGameActivity> host = Robolectric.buildActivity(MainEgretGameActivity.class).setup();
        waitFor(() -> EgretBridge.getInstance().isGameRunning());
        return host;
    }

    /** Plays the game's side: the player in the host's container, hearing one of its interfaces. */
    private static EgretNativeAndroid player(Activity host, String heardOn, List<JSONObject> heard) {
        // The player is the tag of the container's first child, which
        // theGameRunsInItsViewAfterTheSync asserts.
        FrameLayout container = host.findViewById(R.id.egret_game_container);
        EgretNativeAndroid player = (EgretNativeAndroid) container.getChildAt(0).getTag();
        // Each message the host sends on that interface is Base64-decoded, read as UTF-8 JSON and
        // added to heard. A message that does not parse throws IllegalStateException on whichever
        // thread delivered it.
        player.setExternalInterface(heardOn, message -> {
            try {
                heard.add(new JSONObject(new String(Base64.decode(message, Base64.DEFAULT), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        return player;
    }

    /** A call of the game to native, as the game encodes it. */
    private static String call(String funName, String funId, String arg1, String arg2) throws Exception {
        // For example, call("readData", "9", "level", null) encodes
        // {"nameSpace":"QFQ2019","funName":"readData","funId":"9","arg1":"level"}. Absent
        // arguments are left out rather than set to null.
        JSONObject call = new JSONObject().put("nameSpace", "QFQ2019").put("funName", funName).put("funId", funId);
        if (arg1 != null) {
            call.put("arg1", arg1);
        }
        if (arg2 != null) {
            call.put("arg2", arg2);
        }
        // NO_WRAP keeps the encoded call on one line with no line breaks.
        return Base64.encodeToString(call.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Collects arg1 from each heard message whose funName matches, in the order heard. optString
     * gives an empty string when arg1 is missing.
     */
    private static List<String> answers(List<JSONObject> heard, String funName) {
        List<String> answers = new ArrayList<>();
        for (JSONObject message : heard) {
            if (funName.equals(message.optString("funName"))) {
                answers.add(message.optString("arg1"));
            }
        }
        return answers;
    }

    @Test
    public void theGameRunsInItsViewAfterTheSync() throws Exception {
        Activity host = startGame().get();
        FrameLayout container = host.findViewById(R.id.egret_game_container);
        assertTrue(container.getChildAt(0).getTag() instanceof EgretNativeAndroid);
        // The loading view is gone once the game is running.
        assertEquals(View.GONE, host.findViewById(R.id.egret_loading_view).getVisibility());
        File cache = ResourceManager.getInstance().getCacheDir();
        // The synced files sit in the cache under the same relative paths the server uses.
        assertTrue(new File(cache, "js/main.js").isFile());
        assertTrue(new File(cache, "resource/default.res.json").isFile());
    }

    @Test
    public void onlyAChangedFileIsDownloadedAgain() throws Exception {
        // The first start fills the cache, and the host is destroyed through its full lifecycle
        // before the server's copy changes.
        startGame().pause().stop().destroy();
        // Only the bytes of main.js change. SERVED is then cleared, so it lists only what the
        // second sync fetches.
        GameArea.FILES.put("js/main.js", "egret.runEgret({v:2});".getBytes(StandardCharsets.UTF_8));
        GameArea.SERVED.clear();
        startGame();
        assertEquals(List.of("js/main.js"), GameArea.SERVED);
        assertEquals("egret.runEgret({v:2});", new String(Files.readAllBytes(
                new File(ResourceManager.getInstance().getCacheDir(), "js/main.js").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aSecondStartWithNothingChangedRunsTheGame() throws Exception {
        // Nothing changed since the first sync, so an empty SERVED shows that the game ran from
        // the cache alone.
        startGame().pause().stop().destroy();
        GameArea.SERVED.clear();
        startGame();
        assertTrue(GameArea.SERVED.isEmpty());
    }

    @Test
    public void aHostClosedWhileLoadingLoadsWhenOpenedAgain() throws Exception {
        // The host is destroyed straight after setup, while its sync is still in progress.
        Robolectric.buildActivity(MainEgretGameActivity.class).setup().pause().stop().destroy();
        // The closed host's sync goes on without it.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        startGame();
    }

    @Test
    public void aFailedDownloadShowsTheFailureAndATapRetries() throws Exception {
        // With main.js refused, the sync fails, and the loading tip shows the error string instead
        // of the game starting.
        GameArea.UNAVAILABLE.add("js/main.js");
        Activity host = Robolectric.buildActivity(MainEgretGameActivity.class).setup().get();
        TextView tip = host.findViewById(R.id.egret_loading_tip);
        // contentEquals compares the resource string with whatever CharSequence the TextView
        // holds.
        waitFor(() -> host.getString(R.string.egret_loading_error).contentEquals(tip.getText()));
        assertFalse(EgretBridge.getInstance().isGameRunning());
        GameArea.UNAVAILABLE.clear();
        // With the refusal lifted, a tap on the loading view starts the sync again, and this time
        // it reaches running.
        host.findViewById(R.id.egret_loading_view).performClick();
        waitFor(() -> EgretBridge.getInstance().isGameRunning());
    }

    @Test
    public void aJsCallIsAnsweredThroughCallExternal() throws Exception {
        Activity host = startGame().get();
        // readData with arg1 "level" reads this preference back, so the answer should be "7".
        QfqPreferencesUtil.putString(host, "level", "7");
        List<JSONObject> heard = new CopyOnWriteArrayList<>();
        EgretNativeAndroid player = player(host, "qfqActiveSendToJS", heard);
        // readData answers on the active interface, while the later tests hear their answers on
        // the passive one.
        player.callExternalInterface("qfqSendToNative", call("readData", "9", "level", null));
        // A bridge method called with another number of arguments than it takes gets no answer.
        player.callExternalInterface("qfqSendToNative", call("getFromUrl", "10", "extra", null));
        // No waiting precedes this check, so the readData answer must arrive during
        // callExternalInterface. Exactly one message means getFromUrl, given one argument here,
        // sent nothing.
        assertEquals(1, heard.size());
        assertEquals("9", heard.get(0).getString("funId"));
        assertEquals(List.of("7"), answers(heard, "readData"));
    }

    /** The game's bind of WeChat: the tip, then WeChat's auth; the game hears that it started. */
    @Test
    public void theGamesWeChatBindGoesThroughTheTipToWeChat() throws Exception {
        // The returned list collects each request sent to WeChat.
        List<BaseReq> toWeChat = AccountsTest.installWeChat();
        try {
            AccountsTest.login();
            Activity host = startGame().get();
            List<JSONObject> heard = new CopyOnWriteArrayList<>();
            player(host, "qfqPassiveSendToJS", heard).callExternalInterface("qfqSendToNative",
                    call("bindAuthPlatform", "8", "wechat", null));
            Intent started;
            // Other activities may start first, so each one is taken off the queue until
            // WithdrawTipActivity appears. If none arrives, waitFor fails.
            do {
                waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
                started = shadowOf(host).getNextStartedActivity();
            } while (!WithdrawTipActivity.class.getName().equals(started.getComponent().getClassName()));
            WithdrawTipActivity tip = Robolectric.buildActivity(WithdrawTipActivity.class, started).setup().get();
            // Ticks the tip's consent box and clicks confirm after the debounce.
            WithdrawChannelTest.confirm(tip);
            // The first request sent to WeChat is an auth request.
            assertTrue(toWeChat.get(0) instanceof SendAuth.Req);
            waitFor(() -> !answers(heard, "afterBindAuthPlatform").isEmpty());
            assertEquals(List.of("1"), answers(heard, "afterBindAuthPlatform"));
        } finally {
            // Runs even when an assertion fails, clearing the static cached API and AdArea.config
            // so that later tests start without them.
            AccountsTest.cachedApi().set(null, null);
            AdArea.config = null;
        }
    }

    @Test
    public void theGamesHttpRequestGetsTheServersStatusAndBody() throws Exception {
        Activity host = startGame().get();
        List<JSONObject> heard = new CopyOnWriteArrayList<>();
        // POSTs {"name":"ada"} to the server's game/data with key=player. The header object is
        // empty, and the three timeouts go along as plain numbers.
        String request = new JSONObject().put("url", server.url() + "game/data?key=player").put("method", "POST")
                .put("headers", new JSONObject()).put("body", new JSONObject().put("name", "ada"))
                .put("connectTimeout", 10000).put("readTimeout", 30000).put("writeTimeout", 30000).toString();
        player(host, "qfqPassiveSendToJS", heard).callExternalInterface("qfqSendToNative", call("httpRequest", "4", request, null));
        waitFor(() -> !answers(heard, "httpRequest").isEmpty());
        // The answer's arg1 is itself JSON holding statusCode and body. The body is a JSON string
        // whose model.name echoes the posted name.
        JSONObject response = new JSONObject(answers(heard, "httpRequest").get(0));
        assertEquals(200, response.getInt("statusCode"));
        assertEquals("ada", new JSONObject(response.getString("body")).getJSONObject("model").getString("name"));
    }

    @Test
    public void theLocationAnswersNoPermissionThenNoGps() throws Exception {
        Activity host = startGame().get();
        List<JSONObject> heard = new CopyOnWriteArrayList<>();
        EgretNativeAndroid player = player(host, "qfqPassiveSendToJS", heard);
        // Without permission, the first call adds LocationPermissionTipView as the content view's
        // last child.
        player.callExternalInterface("qfqSendToNative", call("getLocationAddress", "5", null, null));
        ViewGroup content = host.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof LocationPermissionTipView);
        // Reporting both permissions denied for request code 10010 removes the tip, and the host
        // answers NO_PERMISSION.
        host.onRequestPermissionsResult(10010, new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof LocationPermissionTipView);

        // Now permission is granted but both location providers are off. The second call starts an
        // activity, and its cancelled result leads to NO_GPS.
        shadowOf(host.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        player.callExternalInterface("qfqSendToNative", call("getLocationAddress", "6", null, null));
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // Both answers arrive, in call order.
        assertEquals(List.of("NO_PERMISSION", "NO_GPS"), answers(heard, "getLocationAddress"));
    }
}
