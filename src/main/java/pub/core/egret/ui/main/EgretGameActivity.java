package pub.core.egret.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.base.loader.AdManager;
import app.egret.bridge.EgretBridge;
import app.egret.bridge.LocationHelper;
import app.listener.ValdeRiaDbHelper;
import app.resource.ResourceManager;
import app.splash.SplashManager;
import app.wechat.LoginState;
import callback.SplashAdListener;
import pub.core.egret.R;
import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.ui.base_abstract.BaseActivity;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.view.permission_tip.LocationPermissionTipView;
import util.ScreenUtil;

/**
 * The game host. onCreate runs loadModules and preInit (the subclass configures the game there),
 * then the content: the loading UI over the game container while ResourceManager syncs the game's
 * files; after the sync EgretBridge starts the game in the container. Work that must wait for the
 * game (the startup task, then what initSecondary adds) runs one task at a time from a queue once
 * the game reports it has loaded; each task calls scheduleNextTask when it is done.
 */
public abstract class EgretGameActivity extends BaseActivity implements ValdeRiaDbHelper, ScreenUtil.Subscriber {
    private static final String JS_INTERFACE = "qfqPassiveSendToJS";
    private static final String NAME_SPACE = "QFQ2019";
    private static final int REQUEST_LOCATION_PERMISSION = 10010;
    private static final int REQUEST_LOCATION_SETTINGS = 10011;

    /**
     * Set once a splash ad has shown over the game.
     */
    public boolean adShown;
    private final List<Runnable> pendingTasks = new ArrayList<>();
    private boolean queueWaiting;
    private boolean gameStarted;
    private boolean loadFailed;
    private FrameLayout gameContainer;
    private FrameLayout adContainer;
    private View loadingView;
    private ProgressBar progressBar;
    private TextView loadingTip;
    /**
     * Hears a splash ad shown over the game (the background splash); SplashManager drops its
     * listeners after each load, so onResume adds it again.
     */
    private final SplashAdListener splashListener = new SplashAdListener() {
        @Override
        public void onResult(String splashCode, String appKey, String adCode) {
            onAdResult(splashCode, appKey, adCode);
        }

        @Override
        public void onFinish(int code) {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        loadModules();
        preInit();
        super.onCreate(savedInstanceState);
    }

    public void loadModules() {
    }

    public void preInit() {
    }

    /**
     * The first task of the queue; null for none.
     */
    public Runnable createStartupTask() {
        return null;
    }

    /**
     * Adds the tasks that follow the startup task.
     */
    public void initSecondary() {
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        initContent(savedInstanceState);
    }

    public void initContent(@Nullable Bundle savedInstanceState) {
        gameContainer = findViewById(R.id.egret_game_container);
        adContainer = findViewById(R.id.egret_ad_container);
        loadingView = findViewById(R.id.egret_loading_view);
        progressBar = findViewById(R.id.egret_progress);
        loadingTip = findViewById(R.id.egret_loading_tip);
        loadingView.setOnClickListener(v -> retryLoading());
        ScreenUtil.getInstance().register(this);
        addPendingTask(createStartupTask());
        // Anti-addiction: real-name check and play-time limits; the queue goes on when it is done.
        addPendingTask(() -> AntiAddictionManager.getInstance().startAntiAddiction(this, this::scheduleNextTask));
        initSecondary();
        showLoadingUi();
        ResourceManager.getInstance().setListener(this);
        ResourceManager.getInstance().fetchManifest();
    }

    public void showLoadingUi() {
        loadingView.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        loadingTip.setText(R.string.egret_loading_str);
    }

    @Override
    public void onTotalSize(long totalSize) {
        progressBar.setProgress(0);
    }

    @Override
    public void onProgressUpdate(int percent) {
        progressBar.setProgress(percent);
        loadingTip.setText(getString(R.string.egret_loading_str) + percent + "%");
    }

    @Override
    public void onStateChanged(int state) {
        if (isFinishedOrDestroyed() || gameStarted) {
            return;
        }
        if (state == ResourceManager.DownloadState.STATE_SUCCESS) {
            // While a failure is shown, the game waits for the tap's retry.
            if (!loadFailed) {
                startGame();
            }
        } else if (state == ResourceManager.DownloadState.STATE_RETRY) {
            loadingTip.setText(R.string.egret_reloading_str);
            ResourceManager.getInstance().retry();
        } else {
            showLoadError();
        }
    }

    private void showLoadError() {
        loadFailed = true;
        loadingView.setVisibility(View.VISIBLE);
        loadingTip.setText(R.string.egret_loading_error);
    }

    /**
     * A tap on the loading UI after a failure syncs again: the failed files, or everything.
     */
    private void retryLoading() {
        if (!loadFailed) {
            return;
        }
        loadFailed = false;
        loadingTip.setText(R.string.egret_reloading_str);
        ResourceManager.getInstance().retry();
    }

    private void startGame() {
        EgretBridge bridge = EgretBridge.getInstance();
        bridge.init(this);
        bridge.start(gameContainer, running -> {
            if (running) {
                gameStarted = true;
                loadingView.setVisibility(View.GONE);
            } else {
                showLoadError();
            }
        });
    }

    public void addPendingTask(Runnable task) {
        if (task != null) {
            pendingTasks.add(task);
        }
    }

    /**
     * Runs the next queued task (shortly, on the main thread); while the page is paused the queue
     * waits for onResume.
     */
    public void scheduleNextTask() {
        handler.postDelayed(this::runNextTask, 300);
    }

    private void runNextTask() {
        if (isFinishedOrDestroyed() || pendingTasks.isEmpty()) {
            return;
        }
        if (isPaused) {
            queueWaiting = true;
            return;
        }
        pendingTasks.remove(0).run();
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof InitGameFinishEvent) {
            scheduleNextTask();
        } else if (event instanceof KeyBackPressEvent) {
            // The game answers a back press: it went back itself, or the page closes.
            if (!((KeyBackPressEvent) event).canGoback) {
                finish();
            }
        } else if (event instanceof JsResponseEvent) {
            JsResponseEvent response = (JsResponseEvent) event;
            EgretBridge.getInstance().sendToJs2(JS_INTERFACE, response.nameSpace, response.funName, response.response);
        } else if (event instanceof ShowAdvertViewEvent) {
            onShowAdvertEvent((ShowAdvertViewEvent) event);
        }
    }

    /**
     * Shows the game's ad at the position it gives, or removes it.
     */
    public void onShowAdvertEvent(ShowAdvertViewEvent event) {
        adContainer.removeAllViews();
        if (event.closeAdert || TextUtils.isEmpty(event.adCode)) {
            adContainer.setVisibility(View.GONE);
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = event.posX + event.margin;
        params.rightMargin = event.margin;
        params.topMargin = event.posY;
        adContainer.setLayoutParams(params);
        adContainer.setVisibility(View.VISIBLE);
        AdManager.loadFeedAdInContainer(this, adContainer, event.adCode, null);
    }

    /**
     * The game waits for a WeChat bind: the login result goes back to it as afterBindAuthPlatform.
     */
    public void bindWechat(String mbid) {
        LoginState.getInstance().unobserve(this);
        LoginState.getInstance().observe(this, success -> {
            LoginState.getInstance().unobserve(this);
            EgretBridge.getInstance().callExternal(JS_INTERFACE, NAME_SPACE, "afterBindAuthPlatform", "",
                    Boolean.TRUE.equals(success) ? "1" : "0", "wechat");
        });
    }

    /**
     * A splash ad was shown over the game (its splash code, app key and ad code).
     */
    public void onAdResult(String type, String result, String source) {
        adShown = true;
    }

    @Override
    public void onBackPressed() {
        if (EgretBridge.getInstance().isGameRunning()) {
            EgretBridge.getInstance().sendToJs2(JS_INTERFACE, NAME_SPACE, "onKeyBackPress", null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            LocationPermissionTipView.hideTip(this);
            answerLocation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION_PERMISSION || requestCode == REQUEST_LOCATION_SETTINGS) {
            answerLocation();
        }
    }

    /**
     * After the permission or settings page: the game gets NO_PERMISSION / NO_GPS, or the address
     * once it is found.
     */
    private void answerLocation() {
        String address = LocationHelper.getInstance().fetchLocationAddress(this);
        if ("NO_PERMISSION".equals(address) || "NO_GPS".equals(address)) {
            LocationHelper.getInstance().sendAddressToJs(address);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SplashManager.getInstance().addListener(splashListener);
        EgretBridge.getInstance().resume();
        if (queueWaiting) {
            queueWaiting = false;
            scheduleNextTask();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EgretBridge.getInstance().pause();
    }

    @Override
    public void onDestroy() {
        ScreenUtil.getInstance().unregister(this);
        // The next host starts from a new manager in its start state.
        ResourceManager.getInstance().setListener(null);
        ResourceManager.getInstance().release();
        EgretBridge.getInstance().reset();
        super.onDestroy();
    }
}
