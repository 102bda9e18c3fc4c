package app.riskcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import ads.report.info.ReportBuilder;
import app.ad.SdkManager;
import app.risk.RiskActivity;
import appserver.AppServer;
import appserver.Call;
import appserver.ProtectionArea;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** Risk pages and the SDK's reports. */
@RunWith(RobolectricTestRunner.class)
public class RiskAndReportTest {
    private static AppServer server;
    private final Application app = ApplicationProvider.getApplicationContext();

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

    @Test
    public void reportReachesTheServerWithItsFields() throws Exception {
        ReportBuilder.create().className("RewardVideoAdapter").methodName("onAdShow").code("reward")
                .platform("csj").paramValue("video").report();
        long end = System.currentTimeMillis() + 5000;
        while (ProtectionArea.RECEIVED.stream().noneMatch(call -> call.params.has("methodName"))
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        Call call = ProtectionArea.RECEIVED.stream().filter(received -> received.params.has("methodName"))
                .findFirst().orElseThrow(AssertionError::new);
        assertEquals("POST", call.method);
        JSONObject report = call.params;
        assertEquals("RewardVideoAdapter", report.getString("className"));
        assertEquals("onAdShow", report.getString("methodName"));
        assertEquals("reward", report.getString("code"));
        assertEquals("csj", report.getString("platform"));
        assertEquals("video", report.getString("paramValue"));
    }

    @Test
    public void riskPageComesBackWhenAnotherPageOpens() {
        RiskActivity.launchRiskLevel10(app);
        Intent risk = shadowOf(app).getNextStartedActivity();
        assertEquals(RiskActivity.class.getName(), risk.getComponent().getClassName());
        Robolectric.buildActivity(RiskActivity.class, risk).setup();
        Robolectric.buildActivity(Activity.class).create();
        Intent again = shadowOf(app).getNextStartedActivity();
        assertTrue(again != null && RiskActivity.class.getName().equals(again.getComponent().getClassName()));
    }
}
