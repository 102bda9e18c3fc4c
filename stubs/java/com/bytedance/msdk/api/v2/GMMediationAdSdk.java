// Stand-in for the GroMore ad mediation SDK (not served by any registry): init, which starts the built-in network and each custom network's Config class by name, and the config-ready check and callbacks.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> callbacks = new CopyOnWriteArrayList<>();
    private static final AtomicInteger pending = new AtomicInteger();
    private static volatile boolean started, configLoaded;

    /** The config is ready once every custom network whose Config class is in the build has answered its init. */
    public static void initialize(Context context, GMAdConfig config) {
        if (config == null || started) return;
        started = true;
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(config.appId).build(), null);
        pending.set(1);
        Set<String> answered = new HashSet<>();
        for (String[] n : TTLoadBase.NETWORKS) {
            GMCustomAdapterConfiguration c;
            try {
                c = (GMCustomAdapterConfiguration) Class.forName(n[1] + "Config").getDeclaredConstructor().newInstance();
            } catch (Throwable notInBuild) {
                continue;
            }
            pending.incrementAndGet();
            c.sink = (event, arg) -> TTLoadBase.MAIN.post(() -> {
                if (!answered.add(n[0])) return;
                if (event == TTLoadBase.LOADED) TTLoadBase.READY.add(n[0]);
                done();
            });
            try {
                c.initializeADN(context, new GMCustomInitConfig(config.appId, ""), new HashMap<>());
            } catch (Throwable failed) {
                c.sink.on(TTLoadBase.FAILED, failed);
            }
        }
        TTLoadBase.MAIN.post(GMMediationAdSdk::done);
    }

    private static void done() {
        if (pending.decrementAndGet() != 0) return;
        configLoaded = true;
        for (GMSettingConfigCallback c : callbacks) c.configLoad();
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    /** A callback registered after the config is ready is told at once (posted). */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        callbacks.add(callback);
        if (configLoaded) TTLoadBase.MAIN.post(() -> {
            if (callbacks.contains(callback)) callback.configLoad();
        });
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        callbacks.remove(callback);
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    /** Banners here need no Unity bridge. */
    public static void initUnityForBanner(Activity activity) {
    }
}
