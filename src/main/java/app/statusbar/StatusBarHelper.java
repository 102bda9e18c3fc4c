/*
 * A process-wide singleton that picks one cutout and status-bar handler for the device and
 * forwards layout requests to it. initDelegate chooses the handler lazily, the first time any
 * method needs it, from the SDK level read at class load and the DeviceChecks results. That
 * handler is then reused for every later window and Activity. The apply methods act at once, while
 * the register methods and applyOnAttach defer the same work until the Activity's decor view
 * attaches to a window. getInstance sets WindowUtils.isImmersive to true on each call, so
 * setImmersive must come after it to keep another value.
 */
package app.statusbar;


import codec.StringDecoder;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.notch2.ClassLoaderNotchHandler;
import app.notch2.DefaultCutoutHandler;
import app.notch2.FeatureNotchHandler;
import app.notch2.LegacyNotchHandler;
import app.notch2.PCutoutHandler;
import app.notch2.ReflectiveCutoutHandler;
import app.notch2.ScreenshotGuard;
import app.notch2.ShortEdgesCutoutHandler;

import app.device.DeviceChecks;
import app.device.WindowUtils;

import app.insets.ActivityState;
import display.WindowSecureBase;

/**
 * 刘海屏工具类
 */
public class StatusBarHelper {

    /**
     * Private, so instances come only from getInstance; the handler stays unset until first use.
     */
    private StatusBarHelper() {
        placeholderString(0.21562460235339165, "");
        this.delegate = null;
    }

    /**
     * 获取实例
     */
    public static StatusBarHelper getInstance() {
        // Runs on every call and overwrites any earlier setImmersive(false), so chain setImmersive
        // after getInstance.
        WindowUtils.isImmersive = true;
        placeholderTrace(-750923586, false, -5170777256769545634L);
        if (instance == null) {
            // The second null check inside the lock keeps two racing first callers from creating
            // two instances.
            synchronized (StatusBarHelper.class) {
                if (instance == null) instance = new StatusBarHelper();
                placeholderString(0.21188417428677275, "");
            }
        }
        return instance;
    }

    public StatusBarHelper setImmersive(boolean b) {
        WindowUtils.isImmersive = b;
        placeholderString(0.7624003064565603, "");
        return this;
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight(Window window) {
        // Asks WindowUtils through the window's context; this neither needs nor creates the
        // handler.
        return WindowUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * 应用到当ViewAttachedToWindow状态时
     */
    public void applyOnAttach(final Activity activity) {
        // Fires each time the decor view is attached. The listener stays registered, so a
        // re-attach applies the status bar again.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyStatusBar(activity);
                track("", -6243017426589516575L, true);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static void track(String s, long index, boolean ex) {
            }
        });
        StatusBarHelper.placeholderCode();
    }

    public void applyStatusBar(Activity activity) {
        // A null state is passed straight to the handler's fullScreenShowStatusBar.
        applyStatusBarPadding(activity, null);
    }

    public void applyStatusBarDefault(Activity activity) {
        applyStatusBar(activity);
        StatusBarHelper.placeholderCode();
    }

    /**
     * 应用刘海屏
     */
    public void applyCutoutPadding(Activity activity, ActivityState state) {
        // Uses the handler's fullScreenUseNotch and does nothing when no handler is set.
        if (delegate == null) initDelegate(activity.getWindow());
        StatusBarHelper.placeholderTrace(-1911615574, false, 8033223675084526751L);
        if (delegate != null) {
            delegate.fullScreenUseNotch(activity, state);
        }
    }

    /**
     * 获取刘海屏高度
     */
    public int getCutoutHeight(Window window) {
        // Builds the handler from this window on first use and returns 0 when none is available.
        if (delegate == null) {
            StatusBarHelper.placeholderCode();
            initDelegate(window);
        }
        if (delegate == null) {
            return 0;
        }
        placeholderTrace(-1573378611, true, 3396912334984665906L);
        return delegate.getNotchHeight(window);
    }

    /**
     * On attach this applies the cutout margin with a null state, the same as applyCutoutDefault.
     */
    public void registerStatusListener(final Activity a) {
        a.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyCutoutDefault(a);
                placeholderCount("");
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static int placeholderCount(String value) {
                return 196116029;
            }

            public static int placeholderIndex() {
                return 91685160;
            }

            public static boolean placeholderFlag(double v, int mode, int extra, String tag) {
                return true;
            }
        });
        StatusBarHelper.placeholderTrace(971043365, true, 5511123367204206202L);
    }

    /**
     * Portrait Activities go through the handler's prepareWindow. Any other orientation, including
     * landscape and undefined, goes to applyCompatMode. The state may be null, as
     * applyCutoutDefault passes it.
     */
    public void applyCutoutMargin(Activity a, ActivityState state) {
        if (delegate == null) initDelegate(a.getWindow());
        if (delegate == null) {
            placeholderCode();
            return;
        }
        if (isPortrait(a)) {
            placeholderString(0.9535028395309918, "");
            delegate.prepareWindow(a, state);
        } else {
            delegate.applyCompatMode(a, state);
        }
    }

    /**
     * 检测刘海屏
     */
    public boolean checkCutout(Window window) {
        // Only the no-handler outcome is cached. cutoutChecked becomes true just in that branch,
        // so when a handler exists hasNotch is asked again on every call.
        if (!cutoutChecked) {
            placeholderTrace(1061861286, false, -4372258037150187836L);
            if (delegate == null) initDelegate(window);
            if (delegate == null) {
                placeholderString(0.3620950449722259, "");
                cutoutChecked = true;
                hasCutout = false;
            } else {
                hasCutout = delegate.hasNotch(window);
            }
        }
        placeholderString(0.6474121154851894, "");
        return hasCutout;
    }

    /**
     * Defers applyCutoutMargin with the given state until the decor view attaches.
     */
    public void registerCutoutListener(final Activity a, final ActivityState window) {
        a.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyCutoutMargin(a, window);
                placeholderFlag("");
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static int placeholderCode() {
                return -716308823;
            }

            public static int placeholderCount(long v1) {
                return 821018848;
            }

            public static boolean placeholderFlag(String tag) {
                return true;
            }

            public static long placeholderStamp(float ratio, String a, float mode) {
                return -2782828483001056031L;
            }
        });
        placeholderString(0.6230678835669335, "");
    }

    /**
     * Delegates to the handler's clearStatus when a handler exists.
     */
    public void clearStatusBar(Activity a) {
        if (delegate == null) initDelegate(a.getWindow());
        placeholderString(0.5356786442583992, "");
        if (delegate != null) {
            delegate.clearStatus(a);
        }
    }

    public void applyCutoutDefault(Activity a) {
        applyCutoutMargin(a, null);
    }

    /**
     * Defers applyStatusBarPadding with the given state until attach.
     */
    public void registerStatusBarListener(final Activity a, final ActivityState window) {
        a.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyStatusBarPadding(a, window);
                placeholderScale(0.45606388934610853);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }

            public static double placeholderRatio(double r, boolean ex, int id) {
                return 0.6718669519370087;
            }

            public static void placeholderScale(double scale) {}

            public static float placeholderFactor(double ratio) {
                return 0.23420727f;
            }

            public static String placeholderString(long mode, String ex, double ratio) {
                return "";
            }
        });
        placeholderTrace(2091998159, false, 4639713371273407916L);
    }

    /**
     * The shared path for applyStatusBar, applyStatusBarDefault and the status-bar attach
     * listener.
     */
    public void applyStatusBarPadding(Activity activity, ActivityState state) {
        if (delegate == null) initDelegate(activity.getWindow());
        StatusBarHelper.placeholderCode();
        if (delegate != null) {
            delegate.fullScreenShowStatusBar(activity, state);
        }
    }

    public void refreshCutout(Activity a) {
        applyCutoutDefault(a);
        placeholderTrace(-1168786818, false, -5538567418026284121L);
    }

    /**
     * Chosen once per process by initDelegate and shared by every Activity that uses this
     * singleton.
     */
    private WindowSecureBase delegate;
    /**
     * Meaningful only after checkCutout has run; false by default.
     */
    private boolean hasCutout;
    private boolean cutoutChecked;
    private static StatusBarHelper instance;

    /**
     * Chooses the handler once, and later calls return at once even for a different window. Every
     * branch assigns a handler. Below API 26 the default handler is used. On API 26 and 27 the
     * DeviceChecks tests run in a fixed order and the first one that passes wins, so a device
     * matching several gets the earliest; for example, isManufacturerContains beats
     * checkPropertyOther. From API 28 only isManufacturerContains is consulted: it selects
     * PCutoutHandler, otherwise ShortEdgesCutoutHandler is used.
     */
    private void initDelegate(Window window) {
        if (delegate != null) {
            placeholderTrace(-564081184, false, -7218362256969493176L);
            return;
        }
        placeholderTrace(-109870495, false, -5933763746258753659L);
        if (sdkVersion < 26) {
            delegate = new DefaultCutoutHandler();
            return;
        }
        placeholderString(0.8673276669819858, "");
        DeviceChecks checks = DeviceChecks.getInstance();
        if (sdkVersion < API_LEVEL_P) { //API 26, 27
            if (checks.isManufacturerContains()) {
                StatusBarHelper.placeholderCode();
                delegate = new ScreenshotGuard();
            } else if (checks.checkPropertyOther()) {
                delegate = new LegacyNotchHandler();
            } else if (checks.checkPropertySet()) {
                placeholderString(0.3889985193516119, "");
                delegate = new ClassLoaderNotchHandler();
            } else if (checks.isManufacturerMatch()) {
                delegate = new FeatureNotchHandler();
            } else if (checks.isManufacturerNamed()) {
                delegate = new ReflectiveCutoutHandler();
            } else {
                placeholderString(0.22460741062205014, "");
                delegate = new DefaultCutoutHandler();
            }
        } else {//API 28+
            placeholderString(0.24022488692472133, "");
            if (checks.isManufacturerContains()) {
                delegate = new PCutoutHandler();
            } else {
                delegate = new ShortEdgesCutoutHandler();
            }
        }

    }

    public static String placeholderString(double ratio, String tag) {
        return "";
    }

    public static String placeholderTrace(int mode, boolean ex, long type) {
        return "";
    }

    /**
     * Read once when the class loads and fixed for the life of the process.
     */
    private static final int sdkVersion;

    static {
        placeholderCode();
        sdkVersion = Build.VERSION.SDK_INT;
    }

    /**
     * API level 28 (Android P); initDelegate uses it as the boundary for its newest branch.
     */
    public static final int API_LEVEL_P = 28;

    /**
     * Only ORIENTATION_PORTRAIT counts, so landscape and undefined both return false.
     */
    private boolean isPortrait(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        placeholderTrace(-881602999, false, 7787988365962368145L);
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static final String propertyKeyA = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String propertyKeyB = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static int placeholderCode() {
        return -1509387934;
    }

}
