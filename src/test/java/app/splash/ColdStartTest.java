package app.splash;

import static app.base.loader.AdManagerTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ztwhd.dati.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.ad.SdkManager;
import app.coin.ServiceManager;
import appserver.AdArea;
import appserver.AppServer;
import appserver.Call;

/**
 * The app's start from the manifest's launcher intent, with the server stand-in up: consent,
 * splash ad, game host. The first test is README's start command and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ColdStartTest {
    private static final String GAME_HOST = "cn.talrolor.promotion.function.egret.MainEgretGameActivity";

    private AppServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The ad config the operator set: ads on, no network.
        AdArea.config = new JSONObject().put("adTurn", 1).put("turn", 1);
        server = AppServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AdArea.config = null;
        server.stop();
    }

    @Test
    public void coldStartReachesGameHost() {
        assertNotNull(ServiceManager.getActivityService());
        assertNotNull(ServiceManager.getConfigService());
        assertNotNull(ServiceManager.getResultService());
        assertNotNull(ServiceManager.getAdService());
        assertNotNull(ServiceManager.getAuthService());
        assertNotNull(ServiceManager.getCodecService());
        assertNotNull(ServiceManager.getMixVideoService());

        Activity splash = launch();
        PrivacyActivity consent = consentPage(splash);
        print(consent);
        agree(consent);
        assertTrue(consent.isFinishing());
        assertTrue(PrivacyActivity.hasShownPrivacy(app));
        shadowOf(splash).receiveResult(consentIntent, Activity.RESULT_OK, null);
        // Consent starts the SDKs: ad config, login. The splash waits for them under its tip.
        print(splash);
        assertEquals(List.of(app.getString(R.string.egret_loading_str)), texts(splash));
        assertFalse(splash.isFinishing());
        waitFor(() -> SdkManager.getInstance().isSdkInitialized());

        // Then the splash asks for its ad; the ad's network is chosen by a hidden name, so none
        // comes and the splash hands on.
        waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GAME_HOST, next.getComponent().getClassName());
        print(Robolectric.buildActivity(activityClass(next), next).setup().get());
    }

    @Test
    public void refusedConsentClosesTheApp() {
        Activity splash = launch();
        PrivacyActivity consent = consentPage(splash);
        consent.findViewById(R.id.tv_negative).performClick();
        assertEquals(View.VISIBLE, consent.findViewById(R.id.ll_content_2).getVisibility());
        consent.findViewById(R.id.tv_exit_app).performClick();
        ShadowActivity shadowConsent = shadowOf(consent);
        assertEquals(Activity.RESULT_CANCELED, shadowConsent.getResultCode());
        shadowOf(splash).receiveResult(consentIntent, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
        assertFalse(PrivacyActivity.hasShownPrivacy(app));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** A start whose SDK init fails shows the error; a tap starts the SDK again. */
    @Test
    public void aFailedStartShowsTheErrorAndATapStartsAgain() throws Exception {
        server.stop();
        Activity splash = startUntilTheError();

        server = AppServer.start();
        shownTexts(splash).get(0).performClick();
        assertEquals(List.of(app.getString(R.string.egret_reloading_str)), texts(splash));
        waitFor(splash::isFinishing);
        assertEquals(GAME_HOST, shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** A login that the server refuses without a message fails the start. */
    @Test
    public void aRefusedLoginFailsTheStart() {
        server.route("member/login", call -> Call.error(1, null));
        startUntilTheError();
    }

    @Test
    public void secondStartSkipsConsent() {
        Activity first = launch();
        agree(consentPage(first));
        // The next start is a new process: the application is created again and finds the
        // consent saved.
        app.onCreate();

        Activity second = launch();
        waitFor(second::isFinishing);
        assertEquals(GAME_HOST, shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    /** Launches, agrees to the consent page and waits for the splash's start error, which stays. */
    private Activity startUntilTheError() {
        Activity splash = launch();
        agree(consentPage(splash));
        shadowOf(splash).receiveResult(consentIntent, Activity.RESULT_OK, null);
        String error = app.getString(R.string.egret_loading_error);
        waitFor(() -> texts(splash).equals(List.of(error)));
        assertFalse(splash.isFinishing());
        return splash;
    }

    private Intent consentIntent;

    /** The launcher activity, started from the manifest's launcher intent. */
    private Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        print(activity);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private PrivacyActivity consentPage(Activity splash) {
        consentIntent = shadowOf(splash).getNextStartedActivity();
        assertNotNull(consentIntent);
        assertEquals(PrivacyActivity.class.getName(), consentIntent.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyActivity.class, consentIntent).setup().get();
    }

    /** Ticks the consent box where the channel shows it, and agrees. */
    private static void agree(PrivacyActivity consent) {
        if (consent.findViewById(R.id.cb_privacy).isShown()) {
            consent.findViewById(R.id.cb_privacy).performClick();
        }
        consent.findViewById(R.id.tv_positive).performClick();
    }

    private static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : shownTexts(activity)) {
            texts.add(view.getText().toString().replace('\n', ' '));
        }
        return texts;
    }

    private static List<TextView> shownTexts(Activity activity) {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        return views;
    }

    /** Prints the screen's class and its visible texts. */
    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        for (String text : texts(activity)) {
            System.out.println("   " + text);
        }
    }

    private static void collect(View view, List<TextView> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
