/*
 * Tests a draggable float view by feeding MotionEvents straight to its onTouchEvent inside a
 * laid-out parent, and tests the float window manager by starting activities and checking which
 * content frame holds the view. setUp lays out a 600 by 1000 parent around a 100 by 100 view, so
 * the view's x can range from 0 to 500, and a click listener records taps in the clicked field.
 */
package app.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.base.sdk.ui.widget.DraggableFloatView;

/** The feedback float button: dragged, it snaps to the nearer side; a short still touch is a tap. */
@RunWith(RobolectricTestRunner.class)
public class DraggableFloatViewTest {
    private DraggableFloatView view;
    private boolean clicked;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        view = new DraggableFloatView(activity);
        parent.addView(view, new FrameLayout.LayoutParams(100, 100));
        parent.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 600, 1000);
        view.setClickListener(v -> clicked = true);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant and the meta state is 0; calling
        // onTouchEvent directly skips the parent's touch dispatch.
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void dragBy(float dx) {
        touch(MotionEvent.ACTION_DOWN, 300, 300);
        touch(MotionEvent.ACTION_MOVE, 300 + dx, 300);
        touch(MotionEvent.ACTION_UP, 300 + dx, 300);
        // Idling the main looper for 500 ms lets the release settle, so getX reads the final
        // snapped position.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void releasedViewSnapsToTheNearerEdge() {
        dragBy(150);   // x 150 of 500: left half
        assertEquals(0f, view.getX(), 0.5f);
        dragBy(300);   // x 300: right half
        // From 0 the view moves to 300, past the middle at 250, so it snaps to 600 - 100 = 500;
        // neither drag fired the click listener.
        assertEquals(500f, view.getX(), 0.5f);
        assertFalse(clicked);
    }

    @Test
    public void managerMovesTheViewToTheResumedPage() {
        FloatWindowManager manager = FloatWindowManager.getInstance();
        manager.register(RuntimeEnvironment.getApplication(), new UrlFeedbackCallback());
        manager.addFloatView(RuntimeEnvironment.getApplication());
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        View content = first.get().findViewById(android.R.id.content);
        // Once added, the view is the last child of the resumed activity's content frame.
        assertTrue(((FrameLayout) content).getChildAt(((FrameLayout) content).getChildCount() - 1) instanceof DraggableFloatView);

        first.pause().stop();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        View floatView = ((FrameLayout) second.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(floatView instanceof DraggableFloatView);
        // After the first page stops and a second resumes, the view is moved rather than copied:
        // the first frame is left empty.
        assertEquals(0, ((FrameLayout) content).getChildCount());
    }

    @Test
    public void shortStillTouchIsATap() {
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        // The finger moves 5 px in x and 2 px in y with no move event in between, and this still
        // counts as a tap.
        touch(MotionEvent.ACTION_UP, 55, 52);
        assertTrue(clicked);
    }
}
