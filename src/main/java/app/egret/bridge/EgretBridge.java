/*
 * Connects the Egret native player to Java code. init creates the player and a
 * NativeCallDispatcher, registers a GameJsBridge under the "QFQ2019" namespace, and wires the
 * player's external interfaces. start then initializes the game and attaches its view, and its
 * result sets gameRunning. Every outbound message is first built by buildPayload as JSON, then
 * Base64-encoded, and is sent only while gameRunning is true. init must run before start, because
 * start does nothing beyond showing the root view while nativeAndroid is null.
 */
package app.egret.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.ui.main.EgretGameActivity;

import app.resource.ResourceManager;

import app.webbridge.GameJsBridge;
import app.webbridge.callback.EgretCallback;

import app.egret.callback.ResponseCallback;
import app.egret.listener.GameStateListener;

/**
 * JS桥接
 *
 */

public class EgretBridge {
    public static final int ERROR_STATUS = -2;
    private NativeCallDispatcher dispatcher;
    private List<GameStateListener> listeners;
    /**
     * Set only from the result of nativeAndroid.initialize in start and cleared in destroy;
     * sendToJs2 and callExternal silently drop messages while it is false.
     */
    private boolean gameRunning = false;
    private EgretNativeAndroid nativeAndroid;
    /**
     * Created eagerly; reset replaces it, so getInstance after reset returns a bridge with no
     * player until init is called on it again.
     */
    private static EgretBridge instance = new EgretBridge();

    public EgretBridge() {
        listeners = new ArrayList<>();
    }

    public static EgretBridge getInstance() {
        return instance;
    }

    /**
     * Builds the JSON sent to JS. For example, args {"a", null} yields nameSpace, funName, funId,
     * "arg1":"a" and "arg2":"", because null or empty elements become empty strings so every
     * position keeps its key. On a JSONException the stack trace is printed and whatever was put
     * so far is returned.
     */
    private String buildPayload(String nameSpace, String funName, String funId, String[] args) {
        JSONObject json = new JSONObject();
        try {
            json.put("nameSpace", nameSpace);
            json.put("funName", funName);
            json.put("funId", funId);
            if (args != null && args.length > 0) {
                for (int i = 0; i < args.length; ++i) {
                    // Keys are 1-based so they match the arg1, arg2 and arg3 keys that
                    // NativeCallDispatcher reads.
                    json.put("arg" + (i + 1), TextUtils.isEmpty(args[i]) ? "" : args[i]);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    public void init(Activity activity) {
        nativeAndroid = new EgretNativeAndroid(activity);
        dispatcher = new NativeCallDispatcher(activity);
        // The callbacks reach the bridge through getInstance rather than this, so after reset they
        // talk to the replacement instance.
        dispatcher.register("QFQ2019", new GameJsBridge(activity,
                new EgretCallback() {
                    @Override
                    public void sendToJs(String funName, String funId, String... args) {
                        // Replies that originate in GameJsBridge go out on qfqPassiveSendToJS,
                        // while the dispatcher's direct replies use qfqActiveSendToJS.
                        EgretBridge.getInstance().callExternal("qfqPassiveSendToJS",
                                "QFQ2019", funName, funId, args);
                    }

                    @Override
                    public void callOnShowAdvertView(ShowAdvertViewEvent event) {
                        // Ad events are delivered only to a live activity, and only when the host
                        // is an EgretGameActivity; other hosts ignore them.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            if (activity instanceof EgretGameActivity) {
                                ((EgretGameActivity) activity).onShowAdvertEvent(event);
                            }
                        }
                    }

                    @Override
                    public void registerOnBackPressedListen() {

                    }

                    @Override
                    public void registerBindWechatListen(String mbid) {
                        // Same guard as for ad events: WeChat binding is forwarded only to a live
                        // EgretGameActivity.
                        if (!activity.isFinishing() && !activity.isDestroyed()) {
                            if (activity instanceof EgretGameActivity) {
                                ((EgretGameActivity) activity).bindWechat(mbid);
                            }
                        }
                    }

                    @Override
                    public void onBackPressedFinished() {

                    }
                }));

        // The three "@" interfaces route player state, errors and script errors to PlayerCallback,
        // tagged by name; qfqSendToNative is the channel through which JS calls reach the
        // dispatcher.
        nativeAndroid.setExternalInterface("@onState", new PlayerCallback("onState"));
        nativeAndroid.setExternalInterface("@onError", new PlayerCallback("onError"));
        nativeAndroid.setExternalInterface("@onJSError", new PlayerCallback("onJSError"));
        nativeAndroid.setExternalInterface("qfqSendToNative", dispatcher);
    }

    public boolean isGameRunning() {
        return gameRunning;
    }

    public void reset() {
        destroy();

        instance = new EgretBridge();
    }

    /**
     * gameRunning is cleared first so sends that happen during teardown are dropped. Exceptions
     * from exitGame are swallowed so nativeAndroid is still set to null; the dispatcher object
     * itself is kept, with its registrations emptied.
     */
    public void destroy() {
        gameRunning = false;

        if (nativeAndroid != null) {
            if (dispatcher != null) {
                dispatcher.clear2();
            }
            try {
                nativeAndroid.exitGame();
            } catch (Exception e) {

            }
            nativeAndroid = null;
        }
    }

    /**
     * Double-checked on gameRunning: the unsynchronized test is a fast exit, and the test inside
     * the lock stops two concurrent callers from both initializing.
     */
    public void start(final FrameLayout rootView, final ResponseCallback callback) {
        if (gameRunning) {
            return;
        }
        synchronized (this) {
            if (gameRunning) {
                return;
            }
            // The root is made visible even when the GL check or initialization fails.
            rootView.setVisibility(View.VISIBLE);
            // When init has not run or the GL ES check fails, callback is never invoked.
            if (nativeAndroid != null && nativeAndroid.checkGlEsVersion()) {
                nativeAndroid.config.showFPS = false;
                String preloadPath = ResourceManager.getInstance().getRootDirPath();
                nativeAndroid.config.preloadPath = preloadPath;

                String url = EgretConfigure.getInstance().getIndexUrl();
                gameRunning = nativeAndroid.initialize(url);
                if (callback != null) {
                    // The callback receives both outcomes, so it also hears about a failed
                    // initialize.
                    callback.onResponse(gameRunning);
                }
                if (!gameRunning) return;

                // Any previous children are removed so only the player's layout is shown.
                rootView.removeAllViews();
                rootView.addView(nativeAndroid.getRootFrameLayout());
                // onShow is sent only after gameRunning is true; sending it earlier would be
                // dropped. A null arg produces a payload with no arg keys.
                sendToJs2("qfqPassiveSendToJS", "QFQ2019", "onShow", null);

                ResourceManager.getInstance().release();        //释放游戏资源
            }
        }

    }

    /**
     * Null and duplicate listeners (by equals) are ignored, so each listener is notified at most
     * once per state.
     */
    public void addListener(GameStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Listeners are called synchronously, in the order they were added.
     */
    public void notifyListeners(int state) {
        for (GameStateListener listener : listeners) {
            listener.onStateChanged(state);
        }
    }

    public void resume() {
        if (nativeAndroid != null) {
            nativeAndroid.resume();
            // Resuming tells JS onShow again; pause sends nothing to JS.
            sendToJs2("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
        }
    }


    public void pause() {
        if (nativeAndroid != null) {
            nativeAndroid.pause();
        }
    }

    /**
     * Carries at most one argument with an empty funId. A null or empty arg is left out entirely
     * rather than sent as arg1 "".
     */
    public void sendToJs2(String interfaceName, String nameSpace, String funName, String arg) {
        String[] args = null;
        if (arg != null && !TextUtils.isEmpty(arg)) {
            args = new String[]{arg};
        }
        String payload = buildPayload(nameSpace, funName, "", args);
        String result = new String(Base64.encode(payload.getBytes(), Base64.DEFAULT));
        try {
            if (nativeAndroid != null && gameRunning) {
                nativeAndroid.callExternalInterface(interfaceName, result);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike sendToJs2, it forwards the caller's funId so JS can match this reply to its request.
     */
    public void callExternal(String interfaceName, String nameSpace, String funName, String funId,
                             String... args) {
        String payload = buildPayload(nameSpace, funName, funId, args);
        String result = new String(Base64.encode(payload.getBytes(), Base64.DEFAULT));
        try {
            if (nativeAndroid != null && gameRunning) {
                nativeAndroid.callExternalInterface(interfaceName, result);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
