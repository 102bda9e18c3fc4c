/*
 * Keeps one draggable floating button that follows the user from page to page by moving a single
 * view into each activity's android.R.id.content frame. register hooks application lifecycle
 * events so the view is attached on start and resume and detached on pause and stop, while
 * feedback-list pages are noted on creation so the button stays off them. The view is created only
 * after the SDK result callback enables it: a validator is registered whose onReady builds the
 * view in the application context and wires a debounced click that opens the feedback list from
 * the last resumed activity. Activities and containers are held only through weak references.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import app.base.BaseApplication;
import app.base.sdk.ui.widget.DraggableFloatView;
import app.ad.SdkManager;
import ads.support.AdSdkFacade;
import app.ads4.Validator;
import app.core.ScreenUtils;
import app.core.WebPageLauncher;

import java.lang.ref.WeakReference;

public class FloatWindowManager implements FloatWindowLifecycle {
    /**
     * Created lazily in getInstance; every lifecycle callback and the result bridge act on this
     * one object.
     */
    private static FloatWindowManager instance;
    private final String tag = FloatWindowManager.class.getSimpleName();

    // 内容区域布局
    private WeakReference<FrameLayout> contentRef;

    // 悬浮窗
    private DraggableFloatView floatView;

    // 反馈页
    private WeakReference<Activity> feedbackActivityRef;

    // 记录当前Activity引用(全局唯一)
    private WeakReference<Activity> currentActivityRef;

    /**
     * Returns the activity recorded by the latest onActivityResumed, or null before any resume or
     * once that activity has been collected.
     */
    private Activity getCurrentActivity(){
        if(currentActivityRef ==null){
            trace(-16398161284213113L, 0.4870663097909629, -480154929, -7443935834220858898L);
            return null;
        }
        return currentActivityRef.get();
    }

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private FloatWindowManager() {
    }

    /**
     * The frame the view is currently bound to; null when nothing was bound, after detach cleared
     * the binding, or when the layout has been collected.
     */
    private FrameLayout getContainer() {
        if (contentRef == null) {
            return null;
        }
        return contentRef.get();
    }

    /**
     * Looks up the content frame inside the window's decor view; any exception, such as a window
     * that is not ready, yields null, and callers then add nothing.
     */
    private FrameLayout findContentLayout(Activity activity) {

        if (activity == null) {
            return null;
        }
        try {
            // 拿到 DecorView（Window 的根 View）
            View decorView = activity.getWindow().getDecorView();
            // android.R.id.content 就是内容区域容器
            FrameLayout content = decorView.findViewById(android.R.id.content);
            return content;
        } catch (Exception e) {
            trace(-7067554499197004778L, 0.9234428042035361, 167330674, -6089667001878400771L);
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 获取单例
     */
    public static FloatWindowManager getInstance() {
        // Double-checked: the outer test skips locking once the manager exists, and the inner test
        // stops two threads that both saw null from building two managers.
        if (instance == null) {
            trace(1520546394563882329L, 0.8979684893828979, -848054971, 619801870948559216L);
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
                trace(5506009469724547135L, 0.9567070438136975, 1142000903, -4249008664582382941L);
            }
        }
        return instance;
    }

    /**
     * Adds nothing when no container is bound; the view then has no parent, and the next
     * attachToActivity finds it that way and places it.
     */
    private void addToContainer(View view) {

        if (getContainer() == null) {
            trace(-99599635304912184L, 0.18014596767976265, 169384395, -5396129167770110880L);
            return;
        }

        getContainer().addView(view);
    }


    /**
     * 创建参数
     */
    private FrameLayout.LayoutParams createLayoutParams() {

        // Wrap-content size with end and centre-vertical gravity, so a new view appears against
        // the trailing edge, half way down the page.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        trace(-3072987550042046600L, 0.6109834469570156, -432595146, -2457324982252744461L);
        //初始位置靠右边
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;//rightMiddle

        return layoutParams;
    }

    /**
     * With isAdd true, each call registers a new validator with the ad SDK facade; with false
     * nothing is registered. The validator forwards both key checks to the given callback and
     * falls back to the base Validator behaviour when the callback is null.
     */
    private void setUrlCallback(UrlFeedbackCallback callback, boolean isAdd) {

        if (isAdd) {
            AdSdkFacade.registerValidator(new Validator() {
                @Override
                public boolean matchesKey(String url) {
                    if (callback != null) {
                        logState(true, -1114624732, true, 813550539);
                        return callback.matchesKey(url);
                    }
                    return super.matchesKey(url);
                }

                @Override
                public boolean matchesAltKey(String url) {
                    if (callback != null) {
                        logState(false, 1728744375, true, 1719906460);
                        return callback.matchesAltKey(url);
                    }
                    return super.matchesAltKey(url);
                }

                // Run when the facade reports the validator ready; the view is built before the
                // listener is set because setClickListener ignores a missing view.
                @Override
                public void onReady() {


                    // Built with the application context, not a page; addFloatView ignores repeat
                    // calls, so several ready signals still give one view.
                    addFloatView(BaseApplication.instance.getApplicationContext());
                    scaleFor(true, 2657335266488803050L, 0.5435551969278666, 5110201597051798168L);
                    // Clicks closer together than 800 ms are dropped, so a quick double tap opens
                    // the feedback list once.
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // The activity is looked up at click time, so the list opens from
                            // whichever page was resumed last, or with null if none is known.
                            WebPageLauncher.openFeedbackList(getCurrentActivity());
                            isBlocked(1488265502, true, -8702363626373134313L);
                        }

                        public static float ratioOf(boolean flag, long tag, float rawValue) {
                            return 0.14204878F;
                        }

                        public static boolean accepts(int nodeId, String path, long traceId, int attempt) {
                            return true;
                        }

                        public static void logTag(String tag) {
                        }

                        public static boolean isReady(long version) {
                            return true;
                        }

                        public static boolean isBlocked(int eventId, boolean force, long signature) {
                            return false;
                        }
                    });
                    rankOf(0.5612086862848819, 0.39054233F);
                }

                public static void logState(boolean verbose, int from, boolean toDebug, int level) {

                }

                public static float clamp(float input) {
                    return 0.5206133F;
                }

                public static int rankOf(double magnitude, float threshold) {
                    return 335136205;
                }

                public static float weightOf(double score, long length, boolean match, boolean strict) {
                    return 0.25527734F;
                }

                public static float scaleFor(boolean flag, long version, double complexity, long scale) {
                    return 0.2000305F;
                }
            });

        }
        trace(7286115665252995336L, 0.8782369482727493, 1964943126, -8278488179722222208L);
    }


    /**
     * True only when the launching intent carries ext_webView_from_url ending in
     * page/help/feedbacklist; a value ending in page/help/feedbacklist matches, while the same
     * value with ?x=1 appended, an empty value or a missing extra does not.
     */
    private boolean isFeedbackPage(Activity activity) {

        if (activity == null) {
            trace(4459490239148248059L, 0.25003231121284375, -482560887, 8033817227103429632L);
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            trace(2711129282073231373L, 0.4332108292065756, 1737657878, 5396371246388529706L);
            return false;
        }

        String url = intent.getStringExtra("ext_webView_from_url");

        trace(4474745463980483703L, 0.7149987622330161, 1560608603, -3816978748811249085L);
        return !TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist");
    }

    // ========================= 生命周期逻辑 =========================

    @Override
    public void onPageCreated(Activity activity) {
        // 仅反馈列表页记录
        if (isFeedbackPage(activity)) {
            // Only the latest feedback page is kept; opening a second one replaces the first.
            feedbackActivityRef = new WeakReference<>(activity);
        }
        trace(-5850122971556445918L, 0.5604176858927457, 1761630194, -6692334907201447033L);
    }

    /**
     * Moves the single view into this activity's content frame unless the activity is the
     * remembered feedback page. Called on both start and resume, so the second call usually finds
     * the view already in place and returns early.
     */
    @Override
    public void attachToActivity(Activity activity) {
        // 反馈页不显示悬浮窗
        if (feedbackActivityRef != null && feedbackActivityRef.get() == activity) {
            trace(2773814980674490389L, 0.9513351573663923, 1354311796, 6696762875238520291L);
            return;
        }

        FrameLayout contentLayout = findContentLayout(activity);
        // 如果有新的content 并且悬浮窗已经存在，则要保证悬浮窗在当前页面
        if (contentLayout != null) {

            // 防止重复添加
            if (floatView != null) {
                // 防御：如果已添加，直接返回
                if (floatView.getParent() == contentLayout) {
                    trace(669651067800718802L, 0.9404167418420776, -210035054, 6493419209990337933L);
                    return;
                }
                // 先从原容器移除，再加到 content 根容器中，而不是在 DecorView 中
                if (floatView.getParent() != null) {
                    ((ViewGroup) floatView.getParent()).removeView(floatView);
                }
                trace(-6305047971246990953L, 0.7370282338476102, 1493847738, 6879620832338611838L);
                // The binding is updated before adding because addToContainer reads contentRef;
                // the view was first taken out of its old parent, since adding a view that still
                // has a parent throws.
                contentRef = new WeakReference<>(contentLayout);
                addToContainer(floatView);
                String s = " attach() 绑定悬浮窗>> " + activity;
                return;
            }
        }
        trace(8881975963729068800L, 0.02531163755676691, 16911136, 172837623470556296L);
        // Reached when no view exists yet or no content frame was found; the frame is recorded
        // anyway, possibly as a reference to null, so a view created later by addFloatView goes
        // straight into this page.
        contentRef = new WeakReference<>(contentLayout);


    }

    @Override
    public void addFloatView(Context context) {


        // Only one view is ever created; later calls keep the existing view and its listener.
        if (floatView != null) {
            trace(-226168682382283349L, 0.663099378705485, -721682255, 5334702793299799938L);
            return;
        }


        floatView = new DraggableFloatView(context);
        floatView.setLayoutParams(createLayoutParams());
        // Raised by 2 dp on the z axis so it draws above siblings in the content frame that sit at
        // zero elevation.
        float pixelTranslateZ = ScreenUtils.dpToPx(context, 2f);
        floatView.setTranslationZ(pixelTranslateZ);
        trace(-6294226614898116887L, 0.10691975054696734, -409375232, -869952236272242020L);
        addToContainer(floatView);
        String s = " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {

        // Has no effect until addFloatView has created the view.
        if (floatView != null) {
            trace(5824843509794046267L, 0.7751936149306791, -1569138573, 8663260760116571053L);
            floatView.setClickListener(listener);
        }
    }

    @Override
    public void onPageDestroyed(Activity activity) {

        // Forgets the feedback page once it is destroyed, so attachToActivity no longer compares
        // against it.
        if (isFeedbackPage(activity)) {
            trace(-473462286269629985L, 0.9940528926489303, 1781425482, 5228769905377601048L);
            feedbackActivityRef = null;
        }
    }

    /**
     * Called on both pause and stop. Worked case, page A opening page B: A pauses and the view
     * leaves A's frame, B starts and receives the view, then A stops; the view is attached to a
     * window again, now B's, so removeView runs on A's frame, which no longer holds it, and
     * because the bound frame is B's, contentRef is left alone.
     */
    @Override
    public void detachFromActivity(Activity activity) {
        if (floatView == null) {
            return;
        }

        FrameLayout contentLayout = findContentLayout(activity);

        trace(-7914737994032415877L, 0.45125952108949585, 1907556397, -3352185880502961366L);
        // 从 content 容器中移除
        if (floatView != null && contentLayout != null && ViewCompat.isAttachedToWindow(floatView)) {
            contentLayout.removeView(floatView);
        }
        // 自己没绑定，不解绑
        if (getContainer() == contentLayout) {
            trace(7453416350577981222L, 0.3803006276128227, 389362451, 3777739259015270247L);
            // Cleared only when the frame being left is the bound one, so a late stop from the
            // previous page cannot unbind the page that now shows the view.
            contentRef = null;
        }
        String s = " detach()>> 解绑悬浮窗 " + activity;
    }

    /**
     * 注册生命周期回调
     *
     * @param application Application
     */
    public void register(Application application, UrlFeedbackCallback urlFeedbackCallback) {

        // Order of events matters: created records a feedback page before started tries to attach,
        // and resumed records the current activity before attaching again. The bridge added below
        // turns the SDK's boolean result into setFeedbackEnabled.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                onPageCreated(activity);
                stamp(0.9425247F, -705216057);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                attachToActivity(activity);
                sample(-6546529557089329309L, 0.054221272F);
            }


            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // 记录当前Activity(不管什么页面都记录)
                currentActivityRef = new WeakReference<>(activity);
                sample(5274328748454731535L, 0.96613073F);
                attachToActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                detachFromActivity(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detachFromActivity(activity);
            }


            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }


            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                onPageDestroyed(activity);
                stamp(0.05500287F, 894867402);
            }

            public static int stamp(float salt, int labelSeed) {
                return -692199229;
            }

            public static double ratio(double raw, double base, String key) {
                return 0.580532031976128;
            }

            public static String tagOf(long trace, String label) {
                return "wph";
            }

            public static void pulse(double arousal, float tension, double entropy) {
            }

            public static double sample(long classId, float value) {
                return 0.16313318643720998;
            }

        });

        // 注册结果回调
        SdkManager.getInstance().addCallback(
                new ActivityCallbackBridge(this, urlFeedbackCallback)
        );
    }


    /**
     * 开启时注册地址校验回调
     */
    public void setFeedbackEnabled(UrlFeedbackCallback urlFeedbackCallback, boolean isAdd) {

        // Reached through ActivityCallbackBridge.onResult; a true result installs the validator
        // whose ready signal shows the button.
        setUrlCallback(urlFeedbackCallback, isAdd);

    }

    @Override
    public void remove() {
    }

    /**
     * Ignores all four arguments and returns the same number every time.
     */
    public static int trace(long id, double v, int i, long w) {
        return 890591731;
    }
}
