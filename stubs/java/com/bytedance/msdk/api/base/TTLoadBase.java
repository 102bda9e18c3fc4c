// Stand-in for the GroMore ad mediation SDK (not served by any registry): base of the mediation ad objects; a load runs the waterfall over the custom networks' adapters (created by class name), then the built-in network; without a network connection it fails.
package com.bytedance.msdk.api.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.base.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class TTLoadBase {
    /** What adapters and custom ads report (stand-in internals). */
    public static final int LOADED = 0, FAILED = 1, SHOW = 2, CLICK = 3, CLOSE = 4, REWARD = 5, SKIP = 6, COMPLETE = 7,
            VIDEO_ERROR = 8, RENDERED = 9, RENDER_FAIL = 10, OPENED = 11, LEFT_APP = 12,
            DISLIKE_SHOW = 13, DISLIKE_SELECTED = 14, DISLIKE_CANCEL = 15;
    /** The load error without a network connection. */
    public static final int NO_NETWORK = -2;
    /** Ad types: their column in NETWORKS. */
    public static final int SPLASH = 2, REWARD_VIDEO = 3, FULL_VIDEO = 4, INTERSTITIAL = 5, NATIVE = 6;
    /**
     * The custom networks, in waterfall order, as the mediation dashboard lists them (this stand-in has no dashboard):
     * name, adapter class prefix, then the adapter class suffix per ad type; the init class is prefix + "Config".
     */
    public static final String[][] NETWORKS = {
            {"gdt", "vip.qufenqian.gdt_adapter.QfqGdtCustomer", "Splash", "RewardVideo", "FullVideo", "Interstitial", "Native"},
            {"topon", "vip.qufenqian.to_adapter.QfqToCustomer", "Splash", "Video", "FullVideo", null, "Native"},
            {"baidu", "vip.sdk.bd_adapter.QfqBdCustomer", "Splash", "Video", "FullVideo", null, "Native"},
    };
    /** Networks whose init reported success. */
    public static final Set<String> READY = Collections.synchronizedSet(new HashSet<>());
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Sink {
        void on(int event, Object arg);
    }

    protected final Context context;
    protected final String adUnitId;
    /** The custom adapter being tried, then serving the ad; null when the built-in network serves it. */
    protected GMCustomBaseAdapter adapter;
    protected GMAdEcpmInfo ecpm;
    protected boolean loaded;
    /** The built-in network's slot id. */
    protected String builtInRit;
    /** Posts an event to the caller's listener. */
    protected final Sink self = (event, arg) -> MAIN.post(() -> deliver(event, arg));

    protected TTLoadBase(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = builtInRit = adUnitId;
    }

    public GMAdEcpmInfo getBestEcpm() { return ecpm; }
    public GMAdEcpmInfo getShowEcpm() { return ecpm; }
    public String getAdNetworkRitId() { return ecpm == null ? null : ecpm.getAdNetworkRitId(); }

    public boolean isReady() {
        return loaded && (adapter == null || adapter.isReadyStatus() == GMAdConstant.AdIsReadyStatus.AD_IS_READY);
    }

    public void destroy() {
        if (adapter != null) adapter.onDestroy();
    }

    /** Hands an event to the caller's listener (on the main looper). */
    protected abstract void deliver(int event, Object arg);

    /** Starts a load; the subclass hands a FAILED event (its AdError) to the load callback. */
    protected void load(GMAdSlotBase slot, int... types) {
        loaded = false;
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            self.on(FAILED, new AdError(NO_NETWORK, "no network"));
            return;
        }
        next(slot, types, 0);
    }

    private void next(GMAdSlotBase slot, int[] types, int at) {
        for (; at < NETWORKS.length * types.length; at++) {
            String[] n = NETWORKS[at / types.length];
            String kind = n[types[at % types.length]];
            if (kind == null || !READY.contains(n[0])) continue;
            int resume = at + 1;
            try {
                GMCustomBaseAdapter a = (GMCustomBaseAdapter) Class.forName(n[1] + kind).getDeclaredConstructor().newInstance();
                adapter = a;
                a.sink = (event, arg) -> MAIN.post(() -> {
                    if (adapter != a || event == FAILED && loaded) return;
                    if (event == FAILED) {
                        next(slot, types, resume);
                        return;
                    }
                    if (event == LOADED) {
                        loaded = true;
                        ecpm = new GMAdEcpmInfo("custom", n[0], adUnitId, arg instanceof Double ? arg.toString() : "0");
                    }
                    deliver(event, arg);
                });
                a.start(context, slot, new GMCustomServiceConfig(adUnitId));
                return;
            } catch (Throwable notInBuildOrFailed) {
                adapter = null;
            }
        }
        adapter = null;
        loaded = true;
        ecpm = new GMAdEcpmInfo("pangle", null, builtInRit, "0");
        self.on(LOADED, null);
    }

    /** The built-in network's ad life: the events, posted in order. */
    protected void play(int... events) {
        for (int e : events) self.on(e, null);
    }

    /** A plain ad view: reports shown once it is on screen, and clicked when tapped. */
    public static View plainView(Context context, Sink sink) {
        View v = new View(context);
        v.setOnClickListener(x -> sink.on(CLICK, null));
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                sink.on(SHOW, null);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
        return v;
    }
}
