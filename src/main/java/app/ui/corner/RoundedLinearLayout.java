/*
 * A LinearLayout whose corner rounding is handled by a CornerDelegate that the four-argument
 * constructor creates. It draws its own background and its children in separate passes. The
 * delegate is called around the dispatchDraw pass that paints the children and before onDraw.
 * Layout size and radius changes are also passed on to the delegate.
 */
package app.ui.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import roundcorner.CornerDelegate;
import roundcorner.CornerHost;

public class RoundedLinearLayout extends LinearLayout implements CornerHost {

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    private CornerDelegate corners;

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The delegate brackets the children's drawing: one call before super.dispatchDraw paints
        // them, and one after it.
        corners.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        corners.afterDispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only reached when the layout draws itself. The children still pass through the
        // dispatchDraw hooks above.
        corners.beforeDraw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The size is read after super.onLayout, so it matches the bounds just assigned.
        corners.onLayout(changed, l, t, r, b, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        corners.setCornerRadius(radius);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        corners.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Every constructor ends here, so the delegate exists before any draw, layout or radius
        // call.
        corners = new CornerDelegate(this, context, attrs);
    }
}
