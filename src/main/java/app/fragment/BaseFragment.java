/*
 * Base for screens that inflate a content layout, pad their toolbar below the status bar, and run
 * queued Runnables one at a time on the main thread. Lifecycle callbacks feed a single visible
 * flag. Becoming visible, enqueueing, a true loading signal from WebBridge, or finishing a task
 * each call scheduleNextTask, which posts a run of the queue head after a delay. A task stays at
 * the head until scheduleTaskFinish removes it, so each task must end by calling that method.
 */
package app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ztwhd.dati.R;
import app.ui.toolbar.ToolbarLayout;

import java.util.ArrayList;
import java.util.List;

import bridge.WebBridge;

import app.util3.ScreenUtil;

public abstract class BaseFragment extends Fragment {

    public Handler handler;
    public boolean visible;
    public View rootView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * 0 means no run is pending or in progress. 1 means the head task has been posted or is
     * running, which blocks further scheduling until finishCurrentTask or a failed check resets
     * it.
     */
    private int taskState = 0;
    private List<Runnable> taskQueue = new ArrayList<>();

    /**
     * Calls onFragmentVisible only on a real change, so onResume arriving after
     * setUserVisibleHint(true) does not schedule a second time.
     */
    private void updateVisible(boolean isVisible) {
        if (visible != isVisible) {
            visible = isVisible;
            onFragmentVisible(isVisible);
        }
    }

    private void adjustToolbarPadding() {
        if (isAdjustEnabled() && isStatusBarAware()) {
            View targetView = getToolbarView();
            applyStatusBarPadding(targetView);
        }
    }

    /**
     * Runs the head without removing it. If it throws, state returns to 0 and the same task stays
     * at the head, to be run again on the next schedule.
     */
    private void runFirstTask() {
        if (canRunTask()) {
            try {
                taskQueue.get(0).run();
            } catch (Exception e) {
                taskState = 0;
            }
        }
    }

    /**
     * Needs visibility, a non-empty queue and, when isLoadingEnabled is true, a ready WebBridge.
     * Any failed check resets state to 0, so a later visibility change or loading signal can
     * schedule again.
     */
    private boolean canRunTask() {
        boolean canRun = visible;
        if (canRun) {
            canRun = taskQueue.size() > 0;
        }
        if (canRun && isLoadingEnabled()) {
            canRun = WebBridge.getInstance().isReady();
        }
        if (!canRun) {
            taskState = 0;
        }
        return canRun;
    }

    /**
     * Only a true value counts. The observer is removed after the first one, so this signal
     * triggers scheduling at most once per view.
     */
    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading != null && isLoading) {
            WebBridge.getInstance().unbind(getViewLifecycleOwner());
            scheduleNextTask();
        }
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    public void enqueueTask(Runnable task) {
        taskQueue.add(task);
        scheduleNextTask();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        adjustToolbarPadding();
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeLoading();
        return rootView;
    }

    /**
     * Relies on handler, which is created in onCreateView. While state is 1 a call does nothing,
     * so enqueueing five tasks in a row posts one run. For example, an enqueue at t=0 runs the
     * head at about t=300 ms.
     */
    public void scheduleNextTask() {
        if (taskQueue.isEmpty()) {
            taskState = 0;
        } else if (taskState == 0) {
            taskState = 1;
            handler.postDelayed(this::runFirstTask, 300L);
        }
    }

    public String getClassName() {
        return getClass().getName();
    }

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public <T extends View> T findViewById(@IdRes int viewId) {
        if (rootView != null) {
            return rootView.findViewById(viewId);
        } else {
            return null;
        }
    }

    /**
     * True unless the fragment is attached to an activity that is neither finishing nor destroyed.
     * Check this before touching the activity from delayed callbacks.
     */
    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing()
                || getActivity().isDestroyed();
    }

    public TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * Casts rootView, so the content layout's root must be a ViewGroup.
     */
    public void removeViewFromRoot(View view) {
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        ToolbarLayout toolbarLayout = findViewById(R.id.view_toolbar);
        if (toolbarLayout != null) {
            toolbarLayout.setMenuItemClickListener(listener, menuResId);
        }
    }

    public void initSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            // The pull gesture starts disabled. hideRefreshing enables it, so users can pull only
            // after the first refresh has finished.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
            );
        }
    }

    public void showRefreshing() {
        // Requires initSwipeRefresh to have found R.id.swipeLayout. The layout is measured first
        // so it has a size when the spinner is shown.
        swipeRefreshLayout.measure(0, 0);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void hideRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public ToolbarLayout setupToolbar(String title, boolean showBack, @DrawableRes int backIcon) {
        ToolbarLayout toolbarLayout = findViewById(R.id.view_toolbar);
        if (toolbarLayout != null) {
            TextView titleView = toolbarLayout.getTitleTv();
            if (titleView != null) {
                titleView.setText(title);
            }
            if (showBack) {
                toolbarLayout.setBackButton(backIcon, this::onBackClicked);
            }
        }
        return toolbarLayout;
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * Prefers R.id.ll_toolbar, then R.id.view_toolbar, then the whole root view, so the status-bar
     * padding lands on some view whenever rootView exists.
     */
    public View getToolbarView() {
        View targetView = findViewById(R.id.ll_toolbar);
        if (targetView == null) {
            targetView = findViewById(R.id.view_toolbar);
        }
        return targetView != null ? targetView : rootView;
    }

    public void applyStatusBarPadding(View target) {
        if (target == null) {
            return;
        }
        int topOffset = ScreenUtil.getTopOffset(getActivity());
        // Only the top padding is replaced, and start, end and bottom keep their values. Calling
        // this twice sets the same offset rather than adding to it.
        target.setPadding(target.getPaddingStart(), topOffset, target.getPaddingEnd(), target.getPaddingBottom());
    }

    public void observeLoading() {
        if (isLoadingEnabled()) {
            // Bound to the view lifecycle owner, so this is valid only between onCreateView and
            // onDestroyView, where the observer is unbound.
            WebBridge.getInstance().observe(getViewLifecycleOwner(), this::onLoadingChanged);
        }
    }

    @ColorInt
    public int getThemeColor(@ColorRes int colorRes) {
        Resources resources = getResources();
        // With no activity the theme is null, so theme-dependent color values are not resolved
        // against a theme.
        return resources.getColor(colorRes, getActivity() == null ? null : getActivity().getTheme());
    }

    /**
     * Tasks call this when they are done. After 100 ms the head is removed and the next task is
     * scheduled. For example, a finish at t=1000 ms starts the next task at about t=1400 ms.
     */
    public void scheduleTaskFinish() {
        handler.postDelayed(() -> finishCurrentTask(), 100);
    }

    private void finishCurrentTask() {
        // Ignored while idle (state 0), so a finish with nothing posted or running removes
        // nothing.
        if (taskState == 1) {
            if (taskQueue.size() > 0) {
                try {
                    taskQueue.remove(0);
                } catch (Exception e) {
                }
            }
            taskState = 0;
            scheduleNextTask();
        }
    }

    @Override
    public void onDestroyView() {
        WebBridge.getInstance().unbind(getViewLifecycleOwner());
        super.onDestroyView();
    }

    public static float fixedFactor() {
        return 0.15637642F;
    }

    public abstract void onCreateView(Bundle bundle);

    public boolean isLoadingEnabled() {
        return false;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public boolean isStatusBarAware() {
        return true;
    }

    @Deprecated
    public boolean isAdjustEnabled() {
        return true;
    }

    public void log(String msg) {
        String prefix = getClass().getSimpleName();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending task runs and finish callbacks so that none of them run after the
            // fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    /**
     * Overrides must call super, or queued tasks will not resume when the fragment becomes
     * visible.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            scheduleNextTask();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }
}
