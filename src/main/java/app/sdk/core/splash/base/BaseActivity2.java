package app.sdk.core.splash.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.ad.SdkManager;
import app.base.BaseApplication;
import app.core.SdkBootstrap;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import callback.SplashAdListener;

/**
 * The launcher's base: privacy consent first, then the splash ad in a full-screen container,
 * then the app's main screen. Refusing the consent closes the app.
 */
public abstract class BaseActivity2 extends FragmentActivity {
    private FrameLayout adContainer;
    private String code;
    private boolean exited;

    private final SplashAdListener splashListener = new SplashAdListener() {
        @Override
        public void onResult(String splashCode, String appKey, String adCode) {
        }

        @Override
        public void onFinish(int finishCode) {
            exitSplash(false);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        onPrepareLayout();
        adContainer = new FrameLayout(this);
        setContentView(adContainer);
        // SplashManager relaunches the app with the code of a background splash.
        code = getIntent().getStringExtra("code");
        if (PrivacyActivity.ensurePrivacyAgreed(this)) {
            showSplash();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PrivacyActivity.REQUEST_PRIVACY) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // The start skipped the SDKs without consent: they start now.
            SdkManager.getInstance().initSdk(getApplication());
            SdkBootstrap.initSdk(getApplication());
            showSplash();
        } else {
            finish();
        }
    }

    private void showSplash() {
        SplashManager.getInstance().addListener(splashListener);
        SplashManager.getInstance().showSplash(this, adContainer,
                TextUtils.isEmpty(code) ? SplashManager.splashCode : code);
    }

    /**
     * Leaves the splash once: a background splash returns to the page under it, the cold start
     * goes on to the main screen.
     */
    public void exitSplash(boolean byUser) {
        if (exited) {
            return;
        }
        exited = true;
        boolean background = SplashManager.splash2Code.equals(code) || SplashManager.splash2BackupCode.equals(code);
        Class<? extends Activity> main = ((BaseApplication) getApplication()).getMainActivityClass();
        if (!background && main != null) {
            startActivity(new Intent(this, main));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    public void handleBackPressed() {
        exitSplash(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setUserVisible(true);
    }

    @Override
    protected void onPause() {
        setUserVisible(false);
        super.onPause();
    }

    /**
     * Runs before the content is set.
     */
    public abstract void onPrepareLayout();

    public abstract void setUserVisible(boolean userVisible);
}
