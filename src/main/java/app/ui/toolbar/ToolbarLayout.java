/*
 * A toolbar container that inflates a layout into itself and copies title styling from its own XML
 * attributes. The android:layout attribute picks the layout, with pub_toolbar_view as the
 * fallback. The android:text, textColor, textSize and textStyle attributes are applied to the
 * toolbar_title view. The helpers look up a toolbar view each time they run. When it is missing
 * they fall back to an iv_page_back view, so the same API works for layouts with or without one.
 */
package app.ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ztwhd.dati.R;

public class ToolbarLayout extends LinearLayout {

    public ToolbarLayout(Context context) {
        this(context, null);
    }

    /**
     * Looked up on each call, not cached. Returns null if the inflated layout has no toolbar_title
     * view.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * The listener is set even when resId is 0. A menu is inflated only for a non-zero resId, and
     * nothing happens if there is no toolbar view.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int resId) {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setOnMenuItemClickListener(listener);
            if (0 != resId) mToolbar.inflateMenu(resId);
        }
    }

    /**
     * With a toolbar, clearing both the icon and the listener removes the back action. Otherwise
     * the fallback view is made INVISIBLE, so it still takes up its space in the layout.
     */
    public void hideBackButton() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(null);
            mToolbar.setNavigationOnClickListener(null);
        } else {
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) backView.setVisibility(INVISIBLE);
        }
    }

    /**
     * This mirrors hideBackButton: it sets the toolbar's navigation icon and click handler, or
     * else shows the fallback view and attaches the listener to it. With the fallback view, the
     * icon argument is not used.
     */
    public void setBackButton(@DrawableRes int icon, OnClickListener clickListener) {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(icon);
            mToolbar.setNavigationOnClickListener(clickListener);
        } else {
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(VISIBLE);
                backView.setOnClickListener(clickListener);
            }
        }
    }

    public ToolbarLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Created from code there are no attributes, so the default layout is used
        int layout = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "layout",R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        // Passing this as the root attaches the inflated layout's views as children of this
        // LinearLayout.
        LayoutInflater.from(getContext())
                .inflate(layout
                ,this);

        // The title takes the android: text attributes set on this view
        TextView title = getTitleTv();
        // Without attributes the title keeps whatever the inflated layout gives it.
        if (title != null && attrs != null) {
            int target = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    "text",
                    -1);
            // A string resource reference takes priority; otherwise the literal android:text value
            // is used.
            if (target != -1) title.setText(target);
            else title.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
                    "text"));
            target = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                    "textColor",
                    -1);
            // Reading the same attribute with defaults -1 and 0 tells whether it has its own
            // integer value. If it is absent, the reads return -1 and 0, which differ, so the code
            // falls through to the resource lookup.
            if (target == attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                    "textColor", 0)) title.setTextColor(target);
            else {
                target = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                        "textColor",
                        -1);
                if (target != -1) title.setTextColor(context.getColor(target));
            }
            target = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                    "textSize",
                    -1);
            // A literal size goes through setTextSize(float), which treats the number as scaled
            // pixels.
            if (target != -1) title.setTextSize(target);
            else {
                target = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                        "textSize",
                        -1);
                // A dimension resource is already converted to pixels by getDimension, hence the
                // PX unit.
                if (target != -1) title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        context.getResources()
                        .getDimension(target));
            }
            target = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                    "textStyle",
                    -1);
            // The integer is passed as the Typeface style, and the null family keeps the current
            // one.
            if (target != -1) title.setTypeface(null, target);
        }
    }
}
