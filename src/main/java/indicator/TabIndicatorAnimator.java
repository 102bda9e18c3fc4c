/*
 * Pulses a view by scaling it from 1 to 1.15 and back every 800 ms, repeating until stop. With
 * showIcon and a ViewGroup tab, it instead adds a 24 by 24 ImageView loaded from iconUrl to the
 * tab and pulses that. setIconUrl therefore has to come before start. Only one animator and one
 * icon view are held at a time.
 */
package indicator;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * Pulses a tab to draw the eye to it; with showIcon the tab's icon url is shown on top of it.
 */
public class TabIndicatorAnimator {
    private final Context context;
    private final boolean showIcon;
    private String iconUrl;
    private ImageView iconView;
    private ObjectAnimator animator;

    public TabIndicatorAnimator(Context context, boolean showIcon) {
        this.context = context;
        this.showIcon = showIcon;
    }

    public TabIndicatorAnimator setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public void start(View tab) {
        // Stopping first cancels a running pulse and removes the icon an earlier start added, so
        // repeated starts never stack icons on a tab.
        stop();
        View target = tab;
        if (showIcon && tab instanceof ViewGroup) {
            iconView = new ImageView(context);
            QfqImageUtil.load(iconView, iconUrl, 0, 24, 24, 0);
            ((ViewGroup) tab).addView(iconView);
            target = iconView;
        }
        animator = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f, 1f));
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (iconView != null && iconView.getParent() instanceof ViewGroup) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
        }
        iconView = null;
    }
}
