package callback;

import android.app.Application;

import app.config2.ResultListener;
import app.splash.SplashManager;

/**
 * Once the SDK init and login succeeded, the splash manager watches the app going to the
 * background, so a long absence replays a splash.
 */
public class LoginCallback implements ResultListener {
    private final SplashManager splashManager;
    private final Application application;

    public LoginCallback(SplashManager splashManager, Application application) {
        this.splashManager = splashManager;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            splashManager.registerLifecycleIfNeeded(application, true);
        }
    }

    @Override
    public void onMessage(String msg) {
    }
}
