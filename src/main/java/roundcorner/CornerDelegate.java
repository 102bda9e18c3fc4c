/*
 * Keeps one rounded-rectangle Path the size of the host view and clips the host's canvas to it.
 * The host calls onLayout with each new size, beforeDraw before its own drawing, and wraps its
 * children's drawing in beforeDispatchDraw and afterDispatchDraw, whose save and restore must stay
 * paired.
 */
package roundcorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.core.ScreenUtils;

/**
 * Clips a host view to a rounded rectangle, its own drawing and its children's. The radius starts
 * at ui.corner.CornerDelegate.DEFAULT_RADIUS dp on every corner.
 */
public class CornerDelegate {
    private final View view;
    private final Path path = new Path();
    /**
     * Laid out as Path.addRoundRect expects: an x and a y radius per corner, clockwise from
     * top-left, both set equal, so setCornerRadius(8, 0, 0, 0) gives {8, 8, 0, 0, 0, 0, 0, 0}.
     */
    private final float[] radii = new float[8];

    public CornerDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        float radius = ScreenUtils.dpToPx(context, ui.corner.CornerDelegate.DEFAULT_RADIUS);
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
        }
        // Before the first layout the view measures 0 by 0, so the path stays empty until onLayout
        // passes the real size.
        updatePath(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    public void onLayout(boolean changed, int l, int t, int r, int b, int width, int height) {
        updatePath(width, height);
    }

    private void updatePath(int width, int height) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
    }

    public void beforeDraw(Canvas canvas) {
        // No save here, so the clip stays in the canvas's current state after this call.
        canvas.clipPath(path);
    }

    public void beforeDispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(path);
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }
}
