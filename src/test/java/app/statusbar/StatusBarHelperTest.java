/*
 * Checks StatusBarHelper's answers on a Robolectric activity. With no display cutout it reports no
 * cutout, a height of 0, and the same status-bar height as WindowUtils. After a cutout is pushed
 * into the window's insets state, it reports the cutout's top inset. Calling setImmersive(false)
 * and then applyCutoutMargin sets the layout-fullscreen and hide-navigation flags on the decor
 * view. JUnit builds a fresh test instance per method, so the activity field gives every test its
 * own window.
 */
package app.statusbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.InsetsController;
import android.view.InsetsState;
import android.view.View;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.device.WindowUtils;

/** The heights the JS bridges ask for: cutout height on a notched screen, else the status bar. */
@RunWith(RobolectricTestRunner.class)
public class StatusBarHelperTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void plainScreenAnswersTheStatusBarHeight() {
        Window window = activity.getWindow();
        StatusBarHelper helper = StatusBarHelper.getInstance();
        // No cutout has been set on this window, so the helper must report none and a cutout
        // height of 0.
        assertFalse(helper.checkCutout(window));
        assertEquals(0, helper.getCutoutHeight(window));
        // Both sources are asked about the same activity, so the helper's status-bar height and
        // WindowUtils' must agree.
        assertEquals(WindowUtils.getStatusBarHeight(activity), helper.getStatusBarHeight(window));
    }

    /** A portrait page that is not immersive hides the navigation bar and still draws under the status bar. */
    @Test
    public void portraitPageNotImmersiveDrawsUnderTheStatusBar() {
        StatusBarHelper.getInstance().setImmersive(false).applyCutoutMargin(activity, null);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Each assertion masks out a single bit, so other system UI flags the helper sets do not
        // affect the result.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Test
    public void notchedScreenAnswersTheCutoutInset() {
        Window window = activity.getWindow();
        // The cutout is injected through the view root's insets controller. A copy of the current
        // state gets a 90-pixel top cutout spanning x 100 to 200 and is handed back as a state
        // change.
        InsetsController controller = window.getDecorView().getViewRootImpl().getInsetsController();
        InsetsState state = new InsetsState(controller.getState(), true);
        state.setDisplayCutout(new DisplayCutout(Insets.of(0, 90, 0, 0), null, new Rect(100, 0, 200, 90), null, null));
        controller.onStateChanged(state);
        // Idling the main looper lets the window take in the new insets before the helper is
        // asked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        StatusBarHelper helper = StatusBarHelper.getInstance();
        assertTrue(helper.checkCutout(window));
        // The answer is the cutout's top inset, 90, not the status-bar height.
        assertEquals(90, helper.getCutoutHeight(window));
    }
}
