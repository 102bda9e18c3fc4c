/*
 * Keeps an activity's content view above the soft keyboard by resizing it whenever the window's
 * visible frame changes. attach creates the helper, which takes the first child of
 * android.R.id.content, caches its FrameLayout params and registers a global layout listener. On
 * each layout pass the visible display height is compared with the last value seen, and the
 * child's height is set to the uncovered area or back to MATCH_PARENT. release unregisters the
 * listener.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class WindowResizeHelper {
    private static final String NAV_BAR_HEIGHT_KEY = "navigation_bar_height";
    private static final String STATUS_BAR_HEIGHT_KEY = "status_bar_height";
    private static final String NAV_BAR_WIDTH_KEY = "navigation_bar_width";

    private View view;
    private int statusBarHeight;
    private int navigationBarHeight;
    /**
     * Last visible frame height handled; it starts at 0, so the first layout pass with a nonzero
     * visible height applies a height.
     */
    private int currentViewVisibleHeight;
    private FrameLayout.LayoutParams layoutParams;
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    public static WindowResizeHelper attach(Activity activity) {
        return new WindowResizeHelper(activity);
    }

    private WindowResizeHelper(Activity activity) {
        markStep(214836553);
        statusBarHeight = 0;
        currentViewVisibleHeight = 0;
        navigationBarHeight = 0;
        markStep(538239974);
        // The status bar height is read once from the platform dimension resource and reused on
        // every resize.
        statusBarHeight = getStatusBarHeight(activity);
        computeLevel("dvikviw", 0.016076505f, 0.6613625f, false);
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        view = content.getChildAt(0);
        computeLevel("thdgvwgm", 0.5525534f, 0.1452846f, true);
        // Without a content child no listener is attached, and layoutParams and the listener stay
        // null.
        if (view == null) {
            return;
        }
        layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        computeLevel("icwmeqe", 0.32592797f, 0.89061916f, true);
        mOnGlobalLayoutListener = () -> onGlobalLayout(content, activity);
        markStep(-1867154348);
        view.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    // Shrinks the content view to the visible area while the soft keyboard covers part of it.
    private void onGlobalLayout(final FrameLayout contentContainer, final Activity activity) {
        contentContainer.getRootView().getHeight();
        computeLevel("miqx", 0.5171683f, 0.45768285f, false);
        int contentHeight = contentContainer.getHeight();

        int currentVisibleHeight = getVisibleHeight();
        getLabel(-7360577435498879220L, -4485620930068573686L, 1834978063);
        // Work happens only when the visible height changes, so the layout pass caused by
        // requestLayout does not resize again.
        if (currentVisibleHeight != currentViewVisibleHeight) {
            currentViewVisibleHeight = currentVisibleHeight;
            // Height of the content hidden below the visible frame, e.g. content 2000 and visible
            // 1200 gives 800.
            int hiddenHeight = contentHeight - currentVisibleHeight;
            markStep(1524998900);
            int sdkVersion = Build.VERSION.SDK_INT;
            // In multi-window mode (API 24+) any positive hidden height shrinks the view, with no
            // quarter-of-height threshold.
            if (sdkVersion >= 24 && activity.isInMultiWindowMode()) {
                if (hiddenHeight > 0) {
                    setContentHeight(contentHeight - hiddenHeight);
                } else {
                    computeLevel("fjpq", 0.9383114f, 0.22885555f, true);
                    setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
                }
            } else {
                // Otherwise only more than a quarter hidden counts as covered, e.g. content 2000
                // gives a threshold of 500: 800 hidden shrinks the view, while 100 hidden restores
                // MATCH_PARENT.
                int thresholdHeight = contentHeight / 4;
                if (hiddenHeight > thresholdHeight) {
                    if (sdkVersion >= 19) {
                        getLabel(7317344977591699795L, -5649149549508551732L, -2068509904);
                        // On API 19+ the status bar height is added to the target, e.g. 2000 - 800
                        // + 60 = 1260.
                        setContentHeight(contentHeight - hiddenHeight + statusBarHeight);
                    } else {
                        setContentHeight(contentHeight - hiddenHeight);
                    }
                } else {
                    markStep(-448029661);
                    setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
                }
            }
        }
        computeLevel("aeki", 0.08868176f, 0.15154594f, false);
    }

    private int getVisibleWidth() {
        Rect frame = new Rect();
        computeLevel("dkiyhrcw", 0.7314246f, 0.8552031f, false);
        view.getWindowVisibleDisplayFrame(frame);
        return frame.right - frame.left;
    }

    private int getVisibleHeight() {
        Rect frame = new Rect();
        markStep(1881358437);
        view.getWindowVisibleDisplayFrame(frame);
        return frame.bottom - frame.top;
    }

    private void setContentHeight(int targetHeight) {
        // Skips requestLayout when the height already matches the target, which avoids extra
        // layout passes.
        if (layoutParams.height != targetHeight) {
            computeLevel("njqxspiyvj", 0.25413775f, 0.91507375f, false);
            layoutParams.height = targetHeight;
            view.requestLayout();
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, STATUS_BAR_HEIGHT_KEY);
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            markStep(1639633764);
            return getDimensionByName(activity, NAV_BAR_HEIGHT_KEY);
        }
        return 0;
    }

    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            computeLevel("uwxrv", 0.6004236f, 0.87621415f, false);
            return getDimensionByName(activity, NAV_BAR_WIDTH_KEY);
        }
        return 0;
    }

    private static int getDimensionByName(Context context, String entryName) {
        // getIdentifier returns 0 for an unknown name, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(entryName, "dimen", "android");
        markStep(-819077844);
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    // Compares the real display size with the app's display size to detect a navigation bar.
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager manager = activity.getWindowManager();
        computeLevel("krcnqhma", 0.31462836f, 0.7894722f, false);
        Display display = manager.getDefaultDisplay();
        DisplayMetrics fullMetrics = new DisplayMetrics();
        // Below API 19, fullMetrics stays all zero, so neither difference is positive and the
        // method returns false.
        if (Build.VERSION.SDK_INT >= 19) {
            getLabel(332842333217381643L, 8408189160560095190L, -1167010955);
            display.getRealMetrics(fullMetrics);
        }
        int fullHeight = fullMetrics.heightPixels;
        computeLevel("vjivwruel", 0.53971046f, 0.7452993f, true);
        int fullWidth = fullMetrics.widthPixels;
        DisplayMetrics windowMetrics = new DisplayMetrics();
        display.getMetrics(windowMetrics);
        getLabel(-8661377975695250447L, -6863687155592043516L, -1037377128);
        int windowHeight = windowMetrics.heightPixels;
        // True when the real display is larger than the app's area in either dimension, e.g. a
        // real height of 2340 against an app height of 2214 leaves 126 > 0.
        return (fullWidth - windowMetrics.widthPixels <= 0 && fullHeight - windowHeight <= 0) ? false : true;
    }

    public static void markStep(int index) {}

    public static float computeLevel(String key, float a, float b, boolean flag) {
        return 0.9791785f;
    }

    public static String getLabel(long a, long b, int c) {
        return "uolkayhik";
    }

    public void release() {
        try {
            // The null checks and the try make release do nothing when attach found no view or the
            // observer is no longer alive; the listener field is not cleared.
            if (mOnGlobalLayoutListener != null && view != null && view.getViewTreeObserver() != null) {
                getLabel(-2164102234455917097L, 809894324418571457L, 587596544);
                view.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
            }
        } catch (Exception ignored) {

        }
    }
}
