package app.sdk.core.splash.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.ad.SdkManager;
import app.base.BaseApplication;
import app.config2.ResultListener;
import app.core.SdkBootstrap;
import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import app.splash.SplashManager;
import callback.SplashAdListener;

/**
 * The launcher's base: privacy consent first, then the SDK's start (ad config, login) under the
 * splash config's loading tip, then the splash ad in a full-screen container, then the app's main
 * screen. Refusing the consent closes the app; a failed start shows the error tip and starts again,
 * by itself up to the config's auto retry times, then on a tap.
 */
public abstract class BaseActivity2 extends FragmentActivity {
    private FrameLayout adContainer;
    private TextView tipView;
    private String code;
    private boolean exited;
    private boolean failed;
    private int retries;

    /**
     * Hears the SDK's start; SdkManager keeps it after a failure, so it hears the next start too.
     */
    private final ResultListener initListener = new ResultListener() {
        @Override
        public void onResult(boolean success) {
            runOnUiThread(() -> onSdkResult(success));
        }

        @Override
        public void onMessage(String msg) {
        }
    };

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
        tipView = new TextView(this);
        tipView.setGravity(Gravity.CENTER);
        tipView.setOnClickListener(v -> retryAfterError());
        adContainer.addView(tipView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(adContainer);
        // SplashManager relaunches the app with the code of a background splash.
        code = getIntent().getStringExtra("code");
        if (PrivacyActivity.ensurePrivacyAgreed(this)) {
            waitForSdk();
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
            waitForSdk();
        } else {
            finish();
        }
    }

    private void waitForSdk() {
        showTip(config().getLoadSplashTips());
        SdkManager.getInstance().addCallback(initListener);
    }

    private void onSdkResult(boolean success) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (success) {
            tipView.setVisibility(View.GONE);
            showSplash();
            return;
        }
        showTip(config().getLoadSplashErrorTips());
        failed = true;
        if (retries < config().getAutoRetryTimes()) {
            retries++;
            restartSdk();
        }
    }

    /**
     * A tap on the error tip starts the SDK again.
     */
    private void retryAfterError() {
        if (failed) {
            restartSdk();
        }
    }

    private void restartSdk() {
        failed = false;
        showTip(config().getReloadSplashTips());
        // Posted, so the start runs after SdkManager has told all of its listeners.
        adContainer.post(() -> SdkManager.getInstance().initSdk(getApplication()));
    }

    private void showTip(String tip) {
        tipView.setText(tip);
        tipView.setVisibility(View.VISIBLE);
    }

    private static SplashConfig config() {
        return SplashManager.getInstance().getConfig();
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
