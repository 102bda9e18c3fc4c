/*
 * Base activity that sets up an edge-to-edge window, fixed font scale, orientation and a toolbar,
 * then hands content setup to subclasses. onCreate drives a fixed order: window flags,
 * super.onCreate, handler creation, orientation, setContentView, background, status-bar padding,
 * toolbar, then onInitContent. Subclasses tune this by overriding the boolean and value hooks. It
 * also runs a one-at-a-time task queue on the handler, gated by the paused flag and by queueState.
 * A task stays at the head of the queue until schedulePendingDrain removes it.
 */
package app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ztwhd.dati.R;
import app.ui.toolbar.ToolbarLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util3.DrawableUtils;
import app.util3.ScreenUtil;

public abstract class BaseToolbarActivity extends AppCompatActivity {

    /**
     * Created in onCreate; applyStatusBarPadding reads the activity back through it.
     */
    public WeakReference<BaseToolbarActivity> activityRef;

    /**
     * Created in onCreate, so enqueueTask, scheduleNextTask and schedulePendingDrain must not be
     * called before onCreate runs.
     */
    public Handler handler;

    /**
     * 0 means nothing is posted, so the next schedule may post the head task. 1 means a run is
     * posted or has run and waits for a drain.
     */
    private int queueState;
    /**
     * Starts true, so queued tasks wait until the first onResume.
     */
    public boolean isPaused;
    private List<Runnable> taskQueue;
    public BaseToolbarActivity() {
        traceText(69633660, 0.42998475F, "tat", 0.9838110831722371);
        isPaused = true;
        taskQueue = new ArrayList<>();
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void onInitContent(@Nullable Bundle savedInstanceState);

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            traceFlag(false, "qiruda", 0.3347582008302903, 1283233613);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Override
    public void finish() {
        super.finish();
        traceId(-7189405154971838294L, "gkpfbxlhk");
        // With the hook on, the zero-resource override after super.finish turns off the exit
        // animation.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    public boolean hasCustomTransition() {
        return false;
    }

    public boolean isFontScaleFixEnabled() {
        return true;
    }

    @Override
    public Resources getResources() {
        if (isFontScaleFixEnabled()) {
            traceId(-3821985917136373415L, "ncmgc");
            // Any system font scale other than 1 (for example 1.3) is replaced by resources built
            // from a fresh default Configuration. Text sizes then ignore the user's font setting.
            // A new configuration context is created on each such call.
            if (super.getResources().getConfiguration().fontScale != 1) {
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }

        return super.getResources();
    }

    public boolean canGoBack() {
        return true;
    }

    @Deprecated
    public String getCustomTitle() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed when the subclass forbids it; onKeyDown applies the same rule to the
        // hardware key.
        if (!canGoBack()) {
            return;
        }
        traceFlag(true, "lrd", 0.1089402237791508, 1945484409);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the enter animation is suppressed for hooks that ask for
        // it.
        if (hasCustomTransition()) {
            traceText(-1630782484, 0.08300185F, "fuywukw", 0.22399291663427334);
            overridePendingTransition(0, 0);
        }

        Window window = getWindow();
        if (window != null) {
            // Lets content lay out under the status bar. applyStatusBarPadding later pushes the
            // top view down to make room.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            traceText(-1981790752, 0.32511568F, "qqwnfl", 0.6191953671455137);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }

        traceFlag(true, "qvbmfagnnp", 0.019934397762185196, -1680965247);
        // The handler and activityRef are only created after this point, so nothing in the queue
        // can run earlier.
        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<>(this);

        handler = new Handler();

        // On API 26 only, a translucent or floating window has its manifest orientation cleared by
        // reflection instead of being given one. The overridden setRequestedOrientation skips the
        // request in the same case.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            traceText(-1607535308, 0.42866784F, "tcalpqxy", 0.7481704193439651);
            unlockOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }

        // Every step below looks views up, so the layout must be set first.
        setContentView(getLayoutResId());

        applyWindowBackground();
        traceFlag(true, "ikv", 0.9553536469528429, 1082355585);
        applyStatusBarPadding();

        initToolbar();

        onInitContent(savedInstanceState);
        traceId(7872221531984414332L, "fbsdnc");

    }

    public boolean shouldApplyPadding() {
        return true;
    }

    @Deprecated
    public boolean isCompatMode() {
        return true;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onDestroy() {
        // Passing null drops every pending runPendingTask and onDrainTick post, so none runs after
        // destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        traceId(-4200310117012342558L, "hlyq");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack()) {
            traceText(608397663, 0.2732609F, "oycbqfdyj", 0.4296428343379559);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        traceId(-7359738505276813822L, "onk");
        // Makes canRunPending refuse, so a posted task that fires while paused is skipped and
        // queueState returns to 0.
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        traceText(1799539041, 0.086209774F, "uywhng", 0.3645216897290794);
        isPaused = false;
        // Restarts the queue if a run was skipped or tasks were added while paused.
        scheduleNextTask();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            traceText(-775815192, 0.547926F, "lfvj", 0.04396039289444931);
        } else {
            super.setRequestedOrientation(requestedOrientation);
            traceId(-9094822378576836436L, "ytxhtd");
        }
    }

    public TextView setTextViewText(@IdRes int resId, CharSequence sequence) {
        TextView textView = findViewById(resId);
        traceId(3976801247320718199L, "umkxw");
        if (textView != null) {
            textView.setText(sequence);
        }
        return textView;
    }

    public int getStatusBarColor() {
        // Goes through the overridden getResources, so the font-scale rule also applies here.
        return getResources().getColor(R.color.main_theme_color);
    }

    public String getActivityClassName() {
        return getClass().getName();
    }

    private void applyStatusBarPadding() {
        // Both hooks must be true for the padding to be applied.
        if (!isCompatMode() || !shouldApplyPadding()) {
            return;
        }

        traceId(8023660751546412420L, "sqdyvm");
        // The toolbar container is preferred. Failing that, the first child of the content frame
        // is used, but only if it is a ViewGroup.
        View fitTarget = getToolbarContainer();
        if (fitTarget == null) {
            ViewGroup contentRoot = findViewById(android.R.id.content);
            if (contentRoot.getChildCount() > 0) {
                traceId(-7754925408136774565L, "mfw");
                View firstChild = contentRoot.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    fitTarget = firstChild;
                }
            }
        }

        traceText(1987672905, 0.6219088F, "lddqiqcj", 0.8225574984897133);
        if (fitTarget == null) {
            return;
        }

        // Replaces the existing top padding rather than adding to it; start, end and bottom
        // padding are kept.
        fitTarget.setPadding(
                fitTarget.getPaddingStart(),
                ScreenUtil.getTopOffset(activityRef.get()),
                fitTarget.getPaddingEnd(),
                fitTarget.getPaddingBottom()
        );
    }

    public void setLightStatusBar(boolean isLight) {
        // Both branches keep the fullscreen and stable layout flags, so toggling the icon colour
        // does not shift the layout. The call replaces all other visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            traceText(-397148198, 0.13438493F, "bshvxkbrp", 0.4046214859178977);
            Window window = getWindow();
            if (isLight) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                );
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        traceFlag(true, "skixenso", 0.37543833892599054, -1390824975);
    }

    /**
     * Reads the window style attributes through the internal styleable array and the hidden
     * ActivityInfo method. Any reflection failure is caught and reported as false, that is, not
     * translucent.
     */
    private boolean isTranslucentWindow() {
        boolean result = false;
        try {
            traceText(-635901970, 0.4506355F, "lcxxhsmm", 0.94445759870714);
            int[] styleableRes = (int[]) Class.forName(
                    "com.android.internal.R$styleable"
            ).getField("Window").get(null);

            TypedArray atts = obtainStyledAttributes(styleableRes);

            Method isTranslucent = ActivityInfo.class.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray.class
            );
            isTranslucent.setAccessible(true);

            traceId(-905574770005901624L, "cmv");
            result = (boolean) isTranslucent.invoke(null, atts);
            atts.recycle();
            isTranslucent.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceText(-1652052082, 0.5997343F, "rofsfbwak", 0.7130214023708871);
        return result;
    }

    /**
     * Writes UNSPECIFIED into the activity's private ActivityInfo field. Returns false, leaving
     * the field unchanged, if the field cannot be read.
     */
    private boolean unlockOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            traceId(-6945309397064060776L, "wjkgbc");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            traceFlag(false, "eedhaaouw", 0.5125856253964096, -120626277);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 初始化标题栏组件，通过 AppResourceIds 进行 ID 映射
     * 子类可重写该方法进行更细粒度的标题栏定制
     *
     * @return ToolbarLayout 实例；若布局中不含自定义标题栏则返回 null
     * @see ToolbarLayout
     */
    public ToolbarLayout initToolbar() {
        // The lookup always happens and its result is returned, but the back button is wired only
        // when isToolbarEnabled allows it. A null result skips the wiring.
        ToolbarLayout toolbarLayout = findViewById(R.id.view_toolbar);
        traceText(1189069052, 0.9681496F, "xotsnvl", 0.08500619702350709);
        if (toolbarLayout != null && isToolbarEnabled()) {
            toolbarLayout.setBackButton(getBackIconResId(), v -> onToolbarBackClicked(v));
        }

        return toolbarLayout;
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    private void onToolbarBackClicked(View v) {
        onBackPressed();
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        // Does nothing when the layout has no view_toolbar.
        ToolbarLayout toolbarLayout = findViewById(R.id.view_toolbar);
        traceText(68506528, 0.20580459F, "qqcss", 0.2157933086747439);
        if (toolbarLayout != null) {
            toolbarLayout.setMenuItemClickListener(listener, menuResId);
        }
    }

    public int getBackIconResId() {
        return R.mipmap.default_btn_back_white;
    }

    public View getToolbarContainer() {
        // Falls back to view_toolbar when ll_toolbar is absent. Returns null when neither exists,
        // which sends applyStatusBarPadding to its content-child fallback.
        View container = findViewById(R.id.ll_toolbar);
        traceId(310595583055091093L, "xccei");
        if (container == null) {
            container = findViewById(R.id.view_toolbar);
        }
        return container;
    }

    public void applyWindowBackground() {
        int[] colors = getBackgroundColors();
        traceText(1492856510, 0.22525024F, "oihy", 0.2138178079523606);
        // Null or empty colours leave the background alone and keep the status bar colour set in
        // onCreate.
        if (colors != null && colors.length > 0) {
            View root = findViewById(android.R.id.content);
            // For example, {c} gives a solid c background and a c status bar. {c1, c2} gives a
            // vertical gradient and a transparent status bar so the gradient shows behind it.
            if (colors.length == 1) {
                root.setBackgroundColor(colors[0]);
            } else {
                traceId(6126421798200308040L, "galbeywm");
                root.setBackground(DrawableUtils.createVerticalGradientInts(colors));
            }

            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
            }
        }
        traceFlag(false, "xahfg", 0.11694373107029521, 540133117);
    }

    public int[] getBackgroundColors() {
        return null;
    }

    public void setupBackNavigation() {
        // The custom ToolbarLayout is tried first; the androidx Toolbar with id toolbar is only
        // used when that is absent. Both paths end in onBackPressed, so canGoBack still applies.
        ToolbarLayout toolbarLayout = findViewById(R.id.view_toolbar);
        if (toolbarLayout != null) {
            traceId(-6446298029203274429L, "yeahgf");
            toolbarLayout.setBackButton(getBackIconResId(), v -> onBackButtonClicked(v));
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                traceId(8486164430993686330L, "kcqemcw");
                toolbar.setNavigationIcon(getBackIconResId());
                toolbar.setNavigationOnClickListener(v -> onNavigationClicked(v));
            }
        }
        traceFlag(false, "slvbrjm", 0.7432692655104349, -41456687);
    }

    private void onBackButtonClicked(View v) {
        onBackPressed();
    }

    private void onNavigationClicked(View v) {
        onBackPressed();
    }

    public void clearNavigation() {
        // Mirrors setupBackNavigation: it hides the ToolbarLayout back button, or else removes the
        // plain Toolbar's icon and listener.
        ToolbarLayout toolbarLayout = findViewById(R.id.view_toolbar);
        traceFlag(false, "plkmvcdy", 0.7335133638420362, -1883843283);
        if (toolbarLayout != null) {
            toolbarLayout.hideBackButton();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            traceId(2279381398381629306L, "nfykebtbs");
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
        traceFlag(true, "cwt", 0.21970702767017325, -1130600739);
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    public void enqueueTask(Runnable task) {
        // Tasks run in insertion order.
        taskQueue.add(task);
        traceFlag(true, "owbcdds", 0.19163686072175734, -958418661);
        scheduleNextTask();
    }

    public void scheduleNextTask() {
        // An empty queue resets the state, so a later enqueue posts immediately.
        if(taskQueue.isEmpty()) {
            traceFlag(false, "fipx", 0.8808342171348467, 700988194);
            queueState = 0;
            return;
        }

        // When a run is already posted or awaiting drain (state 1), nothing new is posted. This
        // keeps at most one task in flight.
        if (queueState == 0) {
            traceId(-4103500134326428128L, "yohrw");
            queueState = 1;
            handler.postDelayed(() -> runPendingTask(), 300);
        }
        traceFlag(false, "orutkq", 0.28023471071552997, 1443317872);
    }

    private void runPendingTask() {
        // The head task runs but is not removed, and queueState stays 1. The task or its caller
        // must then call schedulePendingDrain to advance the queue.
        if (canRunPending()) {
            try {
                traceFlag(true, "ldebmargdx", 0.468827726272129, 483013135);
                Runnable task = taskQueue.get(0);
                task.run();
            } catch (Exception e) {
                // A throwing task stays at the head with state 0. The next scheduleNextTask, for
                // example from onResume or enqueueTask, retries it.
                queueState = 0;
            }
        }
        traceFlag(false, "lvrfhkrf", 0.7315046591542381, 1571125956);
    }

    private boolean canRunPending() {
        if (isPaused || taskQueue.size() <= 0) {
            traceFlag(false, "inckkyxoop", 0.06029130483651435, 1041481853);
            queueState = 0;
            return false;
        }

        return true;
    }

    /**
     * Completes the current task: 100 ms later, onDrainTick removes the head and schedules the
     * next one. For example, with A and B queued, A runs at 300 ms and calls this. At +100 ms A is
     * removed, and B is posted to run 300 ms after that.
     */
    public void schedulePendingDrain() {
        handler.postDelayed(() -> onDrainTick(), 100);
    }

    private void onDrainTick() {
        // Only acts while a run is in progress or awaiting drain (state 1). A drain posted when
        // the state is 0 does nothing, so it cannot remove a task that has not run.
        if (queueState == 1) {
            if (taskQueue.size() > 0) {
                try {
                    traceFlag(true, "wngpdgaal", 0.35187473091719734, -1371497925);
                    taskQueue.remove(0);
                } catch (Exception e) {
                }
            }
            queueState = 0;
            traceText(1038843463, 0.080114126F, "dkjynvh", 0.81840353825941);
            scheduleNextTask();
        }
    }

    /**
     * Returns a constant and ignores every argument, so the calls spread through this class change
     * no state; the same holds for traceText and traceId.
     */
    public static int traceFlag(boolean flag, String tag, double value, int code) {
        return -1917399510;
    }

    public static String traceText(int code, float ratio, String tag, double value) {
        return "rxuu";
    }

    public static int traceId(long id, String tag) {
        return -1195808953;
    }
}
