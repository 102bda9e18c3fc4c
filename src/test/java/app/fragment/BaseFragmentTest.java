package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.ztwhd.dati.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.wechat.LoginState;

/** The fragment base's task queue, which a screen may hold until the user is logged in. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /** A screen that waits for the login (isLoadingEnabled). */
    public static class WaitingScreen extends BaseFragment {
        @Override
        public void onCreateView(Bundle bundle) {
        }

        @Override
        public int getContentLayoutId() {
            return R.layout.qfq_view_loading;
        }

        @Override
        public boolean isLoadingEnabled() {
            return true;
        }
    }

    /** A waiting screen's queued task runs only once the user is logged in. */
    @Test
    public void waitingScreenRunsItsTaskAfterLogin() {
        LoginState.getInstance().setLoggedIn(false);
        WaitingScreen screen = new WaitingScreen();
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, screen).commitNow();
        List<String> ran = new ArrayList<>();
        screen.enqueueTask(() -> ran.add("task"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(), ran);

        LoginState.getInstance().setLoggedIn(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("task"), ran);
    }
}
