/*
 * Checks that PromotionService, created with rewards on, posts notification 1001. After a start
 * with STOP_FOREGROUND_ACTION and a destroy, the notification must be gone, and a newly created
 * service must not post it again. The opt-out therefore has to outlive the service instance that
 * recorded it. The server starts through PagerTabLayoutTest.startWithRewards, and teardown clears
 * the static AdArea.config before stopping it.
 */
package cn.talrolor.promotion;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import ads.view.PagerTabLayoutTest;
import appserver.AdArea;
import appserver.AppServer;

/** With rewards on, the service posts its notification; once the user dismisses it, never again. */
@RunWith(RobolectricTestRunner.class)
public class PromotionServiceTest {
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
    public void notificationPostsUntilDismissed() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Only create() runs here and no start command is sent, so the notification must be posted
        // during creation.
        ServiceController<PromotionService> service = Robolectric.buildService(PromotionService.class).create();
        assertNotNull(shadowOf(manager).getNotification(1001));

        // Dismissing starts the service with the stop action, which records the opt-out.
        service.withIntent(new Intent(context, PromotionService.class).setAction(PromotionService.STOP_FOREGROUND_ACTION))
                .startCommand(0, 1).destroy();
        // The service was started with the stop action, flags 0 and start id 1, and then
        // destroyed, so notification 1001 must be gone.
        assertNull(shadowOf(manager).getNotification(1001));
        // A second, fresh instance shows the opt-out is kept beyond the destroyed one.
        Robolectric.buildService(PromotionService.class).create();
        assertNull(shadowOf(manager).getNotification(1001));
    }
}
