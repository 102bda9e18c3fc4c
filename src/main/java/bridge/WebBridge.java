package bridge;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.wechat.LoginState;

/**
 * Whether the user is logged in, for screens that wait for it before running their tasks
 * (BaseFragment with isLoadingEnabled). The value is LoginState's, which the SDK's login sets.
 */
public class WebBridge {
    private static final WebBridge INSTANCE = new WebBridge();

    public static WebBridge getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return LoginState.getInstance().isLoggedIn();
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        LoginState.getInstance().observe(owner, observer);
    }

    public void unbind(LifecycleOwner owner) {
        LoginState.getInstance().unobserve(owner);
    }
}
