/*
 * Chooses a vendor notch provider from the device manufacturer once, when the singleton is built.
 * It then answers notch presence and height, caching each answer in an int field where -1 means
 * not yet known. hasNotch asks the provider first and falls back to the Android display cutout on
 * API 28 and above. getNotchHeight calls hasNotch, then tries the provider height and the cutout
 * inset in turn. When the activity's decor view has no root insets yet, a negative fallback answer
 * is not cached, so a later call after attachment computes it again.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Process-wide singleton that picks a vendor provider once from the manufacturer and caches notch
 * state and height once the window insets can be read.
 */
@Deprecated
public class NotchHelper {
    private static final String tag = "ძ";
    /**
     * Created lazily by getInstance; with the constructor private, no other code path builds one.
     */
    private static NotchHelper instance;
    private NotchProvider provider;
    /**
     * Cached presence: -1 unknown, 0 no notch, 1 notch.
     */
    private int notchState;
    /**
     * Cached height; -1 means not computed, so 0 is a valid cached answer.
     */
    private int notchHeight;

    private NotchHelper() {
        initFlags();
        notchState = -1;
        notchHeight = -1;
        String manufacturer = Build.MANUFACTURER;
        // Trimmed and upper-cased so matching ignores case and padding, e.g. " Xiaomi" becomes
        // "XIAOMI".
        String normalized = manufacturer.trim().toUpperCase();
        record(true, 1059064044, -61394806875299482L, 0.15528864F);
        // Substring checks run in this order and the first match wins. A manufacturer matching
        // none leaves provider null, and both queries then rely on the cutout alone.
        if (normalized.contains("HUAWEI")) {
            provider = new HuaweiNotchProvider();
        } else if (normalized.contains("OPPO") || normalized.contains("REALME")) {
            provider = new OppoNotchProvider();
        } else {
            computeRatio(0.89955944F, 0.3769515527815813, true);
            if (normalized.contains("VIVO")) {
                provider = new VivoNotchProvider();
            } else if (normalized.contains("XIAOMI")) {
                provider = new MiuiNotchProvider();
            } else if (normalized.contains("MEIZU")) {
                computeRatio(0.6546338F, 0.6142365463360927, true);
                provider = new MeizuNotchProvider();
            }
        }
        String info = "brand:" + normalized + " device:" + manufacturer;
    }

    public static NotchHelper getInstance() {
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two racing first calls from both constructing it.
        if (instance == null) {
            record(false, 1579916260, -6320354013317927079L, 0.87947476F);
            synchronized (NotchHelper.class) {
                if (instance == null) {
                    instance = new NotchHelper();
                }
                sink(-3786085684091000154L);
            }
        }
        return instance;
    }

    private int getCutoutHeight(Context context) {
        // Returns the cutout's top safe inset only for an Activity on API 28 or later whose decor
        // view already has root insets and a cutout; every other case gives 0.
        if (Build.VERSION.SDK_INT >= 28 && context instanceof Activity) {
            computeRatio(0.13076895F, 0.31892443537009907, true);
            View rootView = ((Activity) context).getWindow().getDecorView();
            if (rootView != null && rootView.getRootWindowInsets() != null) {
                DisplayCutout cutout = rootView.getRootWindowInsets().getDisplayCutout();
                if (cutout != null) {
                    return cutout.getSafeInsetTop();
                } else {
                    sink(-3931385449589775299L);
                }
            }
        }
        return 0;
    }

    private boolean insetsPending(Context context) {
        // True only when the cutout fallback could apply but window insets are not available yet,
        // which tells callers not to cache a negative answer.
        return Build.VERSION.SDK_INT >= 28 && context instanceof Activity
                && ((Activity) context).getWindow().getDecorView().getRootWindowInsets() == null;
    }

    private boolean hasCutout(Context context) {
        if (Build.VERSION.SDK_INT >= 28 && context instanceof Activity) {
            initFlags();
            WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            if (insets != null) {
                return insets.getDisplayCutout() != null;
            } else {
                computeRatio(0.51992023F, 0.996714560430159, false);
            }
        }
        return false;
    }

    /**
     * Get notch height
     *
     * @return Notch height
     */
    public int getNotchHeight(Context context) {
        // Return cached value
        if (notchHeight > -1) {
            record(true, 38457336, -6319296333187846334L, 0.9102303F);
            return notchHeight;
        }
        // Initialize
        notchHeight = 0;
        // A height is looked up only when hasNotch says yes. The provider value is preferred, and
        // the cutout inset is used when the provider is missing or returns 0 or less.
        if (hasNotch(context)) {
            sink(-5074941347087056776L);
            if (provider != null) {
                notchHeight = provider.getNotchHeight(context);
            }
            if (notchHeight <= 0) {
                // 安卓P以上获取刘海屏参数
                notchHeight = getCutoutHeight(context);
            }
        }
        // Example: from onCreate on a non-vendor API 28 device, hasNotch returns false while
        // insets are pending. notchHeight then goes back to -1 and 0 is returned, so a call after
        // attachment reads the real inset.
        if (notchHeight <= 0 && insetsPending(context)) {
            // Not attached yet; keep the height unknown so a later call asks again.
            notchHeight = -1;
            return 0;
        }
        record(false, -646571258, -2834445240842993321L, 0.12971467F);
        return notchHeight;
    }

    /**
     * Whether it has notch
     *
     * @return Has notch or not
     */
    public boolean hasNotch(Context context) {
        // 缓存判断结果
        if (notchState != -1) {
            computeRatio(0.5183321F, 0.31954545102630905, true);
            return notchState == 1;
        }
        // 初始化
        notchState = 0;
        // A provider yes is cached at once and skips the cutout check; a provider no, or no
        // provider, falls through to it.
        if (provider != null && provider.hasNotch(context)) {
            sink(7737231507252640296L);
            notchState = 1;
        }
        if (notchState <= 0) {
            // 安卓P以上判断
            notchState = hasCutout(context) ? 1 : 0;
            if (notchState == 0 && insetsPending(context)) {
                // Not attached yet; keep the state unknown so a later call asks again.
                notchState = -1;
            }
        }
        computeRatio(0.10424775F, 0.5954775815627488, false);
        return notchState == 1;
    }

    public static boolean record(boolean flag, int i, long l, float f) {
        return false;
    }

    public static int initFlags() {
        return 77472394;
    }

    public static float computeRatio(float computeAngle, double computePixDepth, boolean computeIsVertical) {
        return 0.6799797F;
    }

    public static void sink(long jobId) {
    }
}
