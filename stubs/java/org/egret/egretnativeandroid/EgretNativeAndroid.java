// Stand-in for the Egret native runtime (not served; a game engine with a native renderer): a root FrameLayout and the external-interface map, no game is run.
package org.egret.egretnativeandroid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.egret.runtime.launcherInterface.INativePlayer;

public class EgretNativeAndroid {
    public static class Config {
        public boolean showFPS = true;
        public String preloadPath;
    }

    public final Config config = new Config();
    private final FrameLayout rootLayout;
    private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();

    public EgretNativeAndroid(Context context) {
        rootLayout = new FrameLayout(context);
        // The root view carries the player, so a test can play the game's side through it.
        rootLayout.setTag(this);
    }

    public boolean checkGlEsVersion() {
        return true;
    }

    // Reports the start with the game's URL on "@onState"; without a URL there is no game.
    public boolean initialize(String url) {
        if (url == null || url.isEmpty()) return false;
        String state = new JSONObject(Map.of("state", "starting", "url", url)).toString();
        new Handler(Looper.getMainLooper()).post(() -> callExternalInterface("@onState", state));
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        return rootLayout;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface callback) {
        interfaces.put(name, callback);
    }

    // Delivers a message to the interface stored under the name: the game's calls to native
    // ("qfqSendToNative", "@onState"...), and native's calls to the game when a test has set the
    // game's side ("qfqActiveSendToJS", "qfqPassiveSendToJS").
    public void callExternalInterface(String name, String message) {
        INativePlayer.INativeInterface callback = interfaces.get(name);
        if (callback != null) {
            callback.callback(message);
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void exitGame() {
        interfaces.clear();
    }
}
