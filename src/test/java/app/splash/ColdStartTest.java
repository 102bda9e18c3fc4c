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
        TextView agree = consent.findViewById(R.id.tv_positive);
        if (consent.findViewById(R.id.cb_privacy).isShown()) {
            consent.findViewById(R.id.cb_privacy).performClick();
        }
        agree.performClick();
        assertTrue(consent.isFinishing());
        assertTrue(PrivacyActivity.hasShownPrivacy(app));
        shadowOf(splash).receiveResult(consentIntent, Activity.RESULT_OK, null);
        // Consent starts the SDKs: ad config, login, then the init listeners hear the result.
        waitFor(() -> SdkManager.getInstance().isSdkInitialized());

        // The splash asked for its ad; the ad's network is chosen by a hidden name, so none comes
        // and the splash hands on.
        print(splash);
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

    @Test
    public void secondStartSkipsConsent() {
        Activity first = launch();
        consentPage(first).findViewById(R.id.tv_positive).performClick();

        Activity second = launch();
        waitFor(second::isFinishing);
        assertEquals(GAME_HOST, shadowOf(second).getNextStartedActivity().getComponent().getClassName());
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

    /** Prints the screen's class and its visible texts. */
    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
