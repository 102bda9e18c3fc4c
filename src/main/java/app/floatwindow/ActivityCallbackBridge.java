/*
 * Adapts the SDK result listener to the floating button: each boolean result goes, with the stored
 * URL callback, to FloatWindowManager.setFeedbackEnabled, and each message is passed to
 * Diagnostics.attach together with this bridge.
 */
package app.floatwindow;

import app.config2.ResultListener;
import app.config2.Diagnostics;

/**
 * 将结果回调转发给悬浮窗管理器
 */
public final class ActivityCallbackBridge implements ResultListener {
    public final FloatWindowManager manager;
    public final UrlFeedbackCallback feedbackCallback;

    public ActivityCallbackBridge(FloatWindowManager manager, UrlFeedbackCallback svipManagerCallback) {

        this.manager = manager;
        this.feedbackCallback = svipManagerCallback;
    }

    @Override
    public final void onResult(boolean bool) {
        manager.setFeedbackEnabled(feedbackCallback, bool);
    }

    @Override
    public void onMessage(String str) {
        Diagnostics.attach(this, str);
    }
}
