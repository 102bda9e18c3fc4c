/*
 * Starts one AppServer for the class and checks what the SDK sends it: report and tracking fields,
 * a signed JSON string, a risk check that queries only once its config has loaded, and the intent
 * and layout of a risk page. Each test begins with an initialised SDK and an empty
 * ProtectionArea.RECEIVED, so received sees only that test's calls.
 */
package app.riskcheck;

import static app.base.loader.AdManagerTest.swapAdConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import ads.report.info.AdConfigParser;
import ads.report.info.ReportBuilder;
import ads.support.SensorsAnalytics;
import app.ad.SdkManager;
import app.helper.JsonUtil;
import app.risk.RiskActivity;
import app.util.DeviceInfoParams;
import appserver.AppServer;
import appserver.Call;
import appserver.ProtectionArea;
import com.ztwhd.dati.R;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** Risk pages and the SDK's reports. */
@RunWith(RobolectricTestRunner.class)
public class RiskAndReportTest {
    /**
     * Shared by all tests of the class: started once before them and stopped after the last.
     */
    private static AppServer server;
    private final Application app = RuntimeEnvironment.getApplication();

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
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        SdkManager.getInstance().initSdk(app);
        ProtectionArea.RECEIVED.clear();
    }

    /**
     * Polls for up to 5 s of wall time, idling the main looper 100 ms per round, and returns the
     * params of the first recorded call that has the field, asserting it came as POST; the
     * AssertionError names the missing field.
     */
    private static JSONObject received(String field) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            for (Call call : ProtectionArea.RECEIVED) {
                if (call.params.has(field)) {
                    assertEquals("POST", call.method);
                    return call.params;
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        throw new AssertionError("nothing with " + field + " reached the server");
    }

    @Test
    public void reportsReachTheServerWithTheirFields() throws Exception {
        ReportBuilder.create().className("RewardVideoAdapter").methodName("onAdShow").code("reward")
                .platform("csj").paramValue("video").report();
        // Found by methodName, the builder's values arrive as flat string fields.
        JSONObject report = received("methodName");
        assertEquals("RewardVideoAdapter", report.getString("className"));
        assertEquals("onAdShow", report.getString("methodName"));
        assertEquals("reward", report.getString("code"));
        assertEquals("csj", report.getString("platform"));
        assertEquals("video", report.getString("paramValue"));

        SensorsAnalytics.track("riskShow", new JSONObject().put("level", 10));
        JSONObject event = received("eventName");
        assertEquals("riskShow", event.getString("eventName"));
        // The track call's properties arrive nested under sensorData, beside eventName.
        assertEquals(10, event.getJSONObject("sensorData").getInt("level"));
    }

    /** A JSON string's signed params come back to the caller with its fields. */
    @Test
    public void signedParamsComeBackWithTheirFields() throws Exception {
        // addSignature takes and returns a JSON string, and the original a field survives the
        // signing.
        assertEquals("b", new JSONObject(DeviceInfoParams.addSignature("{\"a\":\"b\"}")).getString("a"));
    }

    /** A check that found no risk config yet runs when asked again once the config has it. */
    @Test
    public void riskCheckRunsOnceTheRiskConfigHasLoaded() throws Exception {
        // A copy-on-write list lets the route handler add calls while the test thread reads the
        // size.
        List<Call> queries = new CopyOnWriteArrayList<>();
        // The route records each GET it receives.
        server.route("", call -> {
            if ("GET".equals(call.method)) {
                queries.add(call);
            }
            return null;
        });
        RiskController risk = new RiskController();
        risk.scheduleRiskCheck();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);

        // swapAdConfig installs a config with an empty riskIndicator and returns the one it
        // replaced, which is put back in finally so later tests keep it.
        Object loaded = swapAdConfig(JsonUtil.fromJson("{\"template\":{\"riskIndicator\":{}}}",
                AdConfigParser.AdConfigModel.class));
        try {
            risk.scheduleRiskCheck();
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
            // Waits up to 100 × 50 ms = 5 s for a query.
            for (int i = 0; i < 100 && queries.isEmpty(); i++) {
                Thread.sleep(50);
            }
            // Over both checks, only one GET reaches the server.
            assertEquals(1, queries.size());
        } finally {
            swapAdConfig(loaded);
        }
    }

    @Test
    public void multiClickPageKeepsTheUserInTheApp() {
        RiskActivity.launchRiskLevel10(app);
        Intent risk = shadowOf(app).getNextStartedActivity();
        assertEquals(RiskActivity.class.getName(), risk.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is needed because the page is started from the application
        // context, not from an activity.
        assertTrue((risk.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        RiskActivity page = Robolectric.buildActivity(RiskActivity.class, risk).setup().get();
        // On this level the feedback link is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.tv_feedback).getVisibility());
    }
}
