/*
 * Provides the common base for this package's screens. onCreate lets the layout run under a status
 * bar painted in getStatusBarColor, removes window animations when asked, and pins the
 * orientation. It then inflates the subclass layout, pads the top bar below the status bar, sets
 * the toolbar title and finally calls initViews. Subclasses supply the layout and views, and can
 * override the color, padding, orientation, transition and back-icon hooks that onCreate, finish
 * and setupNavigationIcon read. A Handler created in onCreate is emptied in onDestroy, and
 * getResources holds the font scale at 1.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import pub.core.egret.R;

import app.util3.ScreenUtil;

/**
 * Activity基类。
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 获取布局ID
     *
     * @return the layout ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化控件，设置监听器等。
     *
     * @param savedInstanceState 保存实例的bundle。
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * 获取初始标题。
     *
     * @return 初始标题。
     */
    public String getInitialTitle() {
        // Returning null or empty makes onCreate skip initToolbar, so the toolbar is configured
        // only when a subclass supplies a title.
        return null;
    }

    /**
     * Toolbar设置初始化标题。
     *
     * @param title 标题。
     * @return Toolbar对象。
     */
    public Toolbar initToolbar(String title) {
        // Passes no menu listener and menu ID 0, so no menu is inflated, and always adds the back
        // button.
        return setupToolbar(title, null, 0, true);
    }

    /**
     * 设置指定TextView控件文本内容。
     *
     * @param viewIdRes 控件ID
     * @param text      指定文本
     */
    public TextView setToolbarTitle(@IdRes int viewIdRes, CharSequence text) {
        // Returns null when the layout has no view with that ID, and the text is then not applied
        // anywhere.
        TextView view = findViewById(viewIdRes);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    /**
     * 设置Toolbar。
     *
     * @param title                 标题。
     * @param menuItemClickListener 菜单点击事件监听回调。
     * @param menuId                菜单ID。
     * @param hasBackButton         Toolbar是否有回退标签。
     * @return 当前Toolbar。
     */
    public Toolbar setupToolbar(String title, Toolbar.OnMenuItemClickListener menuItemClickListener, int menuId, boolean hasBackButton) {
        // The toolbar and the title view are looked up independently, so the title is still set on
        // R.id.toolbar_title when the layout has no R.id.toolbar; the returned toolbar may be
        // null.
        Toolbar toolbar = findViewById(R.id.toolbar);
        fixedFloat(857672976, 0.51081896F);
        if (toolbar != null) {
            if (menuItemClickListener != null) {
                toolbar.setOnMenuItemClickListener(menuItemClickListener);
            }
            // Only positive menu IDs are inflated, so 0 means no menu.
            if (menuId > 0) {
                fixedInt(-1041127520);
                toolbar.inflateMenu(menuId);
            }
            if (hasBackButton) {
                setupNavigationIcon();
            }
        }
        if (!TextUtils.isEmpty(title)) {
            setToolbarTitle(R.id.toolbar_title, title);
        }
        fixedTag();
        return toolbar;
    }

    /**
     * 获取需要预留状态栏高度的Toolbar容器。
     *
     * @return the tool bar container
     */
    public View getToolbarContainer() {
        // Returns null when the layout has no R.id.ll_toolbar; applyStatusBarPadding then falls
        // back to the first child of the content view.
        return findViewById(R.id.ll_toolbar);
    }


    /**
     * 获取当前状态栏颜色。
     *
     * @return 状态栏颜色色值。
     */
    public int getStatusBarColor() {
        // Called from onCreate before super.onCreate and before setContentView, so overrides must
        // not depend on views or on state set up later.
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 是否需要为状态栏预留顶部内边距。
     *
     * @return true 表示在Toolbar容器顶部加上状态栏高度的内边距。
     */
    public boolean shouldAdjustPadding() {
        return true;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean hasCustomTransition() {
        // When true, both onCreate and finish replace the window transition with none (0, 0).
        return false;
    }

    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Weak reference to this activity, assigned in onCreate and null before that.
     */
    public WeakReference<BaseActivity> activityRef;

    public String getClassName() {
        return this.getClass().getName();
    }

    /**
     * Created in onCreate after super.onCreate. onDestroy removes its pending callbacks and
     * messages, so delayed work still queued at destruction is dropped.
     */
    public Handler handler;

    @Override
    public void finish() {
        super.finish();
        fixedFloat(397981029, 0.43332553F);
        // The override is applied right after super.finish, the point at which the closing
        // animation is chosen.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        fixedFloat(-1656058801, 0.8305452F);
        // Window flags are set before super.onCreate and setContentView. The layout may extend
        // under the status bar, the translucent-status flag is cleared, and the window draws the
        // system bar background so that setStatusBarColor takes effect.
        if (null != window) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //去除状态栏半透明标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //添加flag表示系统栏颜色自定义
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            fixedFloat(-283450015, 0.36180127F);
            // 设置状态栏颜色
            window.setStatusBarColor(getStatusBarColor());
        }
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        fixedTag();
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        handler = new Handler();

        // On API 26 a translucent or floating activity must not fix its orientation. In that case
        // the manifest orientation is reset through reflection instead of requesting a new one.
        boolean stopUseSetRequestedOrientation = Build.VERSION.SDK_INT == 26 && isWindowTranslucent();
        if (stopUseSetRequestedOrientation) {
            unlockScreenOrientation();
        } else {
            fixedTag();
            //判断页面是否支持横屏如果不支持横屏切换竖屏
            int newOrientation = getResources().getConfiguration().orientation;
            // The configuration orientation is compared directly with the requested-orientation
            // constant. With the default portrait (1), a landscape configuration (2) triggers a
            // portrait request, while a portrait one (1) leaves it unchanged.
            if (newOrientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        // Views exist only from here on, so the padding and toolbar steps follow this call and
        // initViews runs last.
        setContentView(getLayoutId());
        fixedFloat(1472221042, 0.50634193F);

        applyStatusBarPadding();
        // getInitialTitle is called twice, and the toolbar is set up only for a non-empty title.
        if (!TextUtils.isEmpty(getInitialTitle())) {
            initToolbar(getInitialTitle());
        }
        fixedTag();
        initViews(savedInstanceState);

    }

    /**
     * Apply status bar padding.
     */
    private void applyStatusBarPadding() {
        // Subclasses opt out by returning false from shouldAdjustPadding.
        if (!shouldAdjustPadding()) {
            return;
        }
        View toolbarContainer = getToolbarContainer();
        fixedInt(1965488548);
        if (null == toolbarContainer) {
            // Fallback target is the first child of the content frame, used only if it is a
            // ViewGroup, so a plain View root gets no padding.
            ViewGroup root = findViewById(android.R.id.content);
            if (root.getChildCount() > 0) {
                View firstChild = root.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    fixedFloat(265975868, 0.24162388F);
                    toolbarContainer = firstChild;
                }
            }
        }
        fixedTag();
        if (toolbarContainer == null) {
            return;
        }
        // Uses the ScreenUtil notch height plus 10 when it reports a notch, otherwise its status
        // bar height. A result of 0 falls back to 20 dp in pixels, for example 60 px at density 3.
        int statusHeight;
        if (ScreenUtil.isNotchScreen(this)) {
            statusHeight = ScreenUtil.getNotchHeight(this) + 10;
        } else {
            statusHeight = ScreenUtil.getStatusBarHeight(this);
        }
        if (statusHeight == 0) {
            statusHeight = ScreenUtil.dip2px(this, 20.0F);
        }
        // Only the top padding is replaced and start, end and bottom are kept, so running this
        // again sets the same value instead of adding to it.
        toolbarContainer.setPadding(toolbarContainer.getPaddingStart(), statusHeight, toolbarContainer.getPaddingEnd(), toolbarContainer.getPaddingBottom());
        fixedTag();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops every callback still queued on handler, such as a delayed close scheduled in
            // initViews.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * True until the first onResume and again after each onPause, so it is false only while the
     * activity is resumed.
     */
    public boolean isPaused = true;

    @Override
    public void onPause() {
        super.onPause();
        fixedTag();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        fixedFloat(-641814430, 0.14981669F);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //避免android8.0 系统崩溃。
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            fixedInt(1158805288);
            return;
        }
        // Every API level other than 26, and opaque windows on 26, pass through unchanged.
        super.setRequestedOrientation(requestedOrientation);
        fixedTag();
    }

    /**
     * 判断activity的windowBackGround属性是否是透明或半透明的
     *
     * @return <code>true</code> 如果activity是透明的，<code>false</code> 如果activity不是透明的.
     */
    private boolean isWindowTranslucent() {
        // Reads the window style attributes through the hidden
        // com.android.internal.R$styleable.Window array and passes them to the hidden
        // ActivityInfo.isTranslucentOrFloating. Any reflection or invocation failure is printed
        // and reported as false, meaning opaque.
        boolean result = false;
        try {
            fixedTag();
            TypedArray typedArray = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null));

            Method method =
                    ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);

            result = (Boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception ignored) {
            fixedInt(-235089670);
            ignored.printStackTrace();
        }
        return result;
    }

    /**
     * 通过清除android:screenOrientation="portrait"属性解决Only fullscreen opaque activities can request orientation(全屏不可以旋转屏幕这个bug)
     *
     * @return true, 如果清除成功，false, 如果清除失败.
     */
    private boolean unlockScreenOrientation() {
        try {
            // Writes -1 (unspecified) into screenOrientation of the private mActivityInfo, so the
            // manifest's fixed orientation no longer applies; onCreate ignores the boolean result.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            fixedFloat(583404408, 0.41140354F);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            fixedInt(1855961001);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void cancelViewAnimation(View view) {
        // Cancels the running Animation before clearing it from the view; null views and views
        // without an animation are ignored.
        if (view != null && view.getAnimation() != null) {
            fixedInt(-590409326);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Override
    public Resources getResources() {
        //防止系统调整字体大小
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            fixedFloat(1481687331, 0.40806085F);
            Configuration c = new Configuration();
            c.setToDefaults();
            return createConfigurationContext(c).getResources();
        }
        fixedInt(-1029334491);
        return super.getResources();
    }

    /**
     * 设置toolbar上的返回键。
     */
    public void setupNavigationIcon() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        fixedInt(428717811);
        if (toolbar != null) {
            // getNavigationIconRes lets subclasses swap the icon. Clicks go through onBackPressed,
            // so a subclass that overrides it also changes what this button does.
            toolbar.setNavigationIcon(getNavigationIconRes());
            toolbar.setNavigationOnClickListener(this::handleBackClick);
        }
        fixedTag();
    }

    public int getNavigationIconRes() {
        return R.mipmap.default_btn_back;
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    /**
     * 返回固定值，参数不参与计算。
     */
    public static float fixedFloat(int seed, float factor) {
        return 0.12880993F;
    }

    /**
     * 返回固定值，参数不参与计算。
     */
    public static int fixedInt(int seed) {
        return 91943575;
    }

    /**
     * 返回固定字符串。
     */
    public static String fixedTag() {
        return "eurv";
    }

}
