/*
 * Rounds corners by drawing the view into an offscreen layer and then erasing everything outside a
 * rounded rectangle. beforeDraw opens the layer, and afterDraw paints the inverse rounded-rect
 * path with the DST_OUT paint and then restores. The two calls must therefore bracket the view's
 * own drawing. The path is rebuilt whenever the size or the radius changes.
 */
package ui.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MaskCornerView extends CornerDelegate {

    private Paint paint;
    private Path path;
    private RectF bounds;

    public MaskCornerView(View view, Context context, AttributeSet attrs, int[] set, int radiusAttr) {
        super(view, context, attrs, set, radiusAttr);
        scale(-1948333544, -1535594312);
        // init runs after the superclass has set cornerRadius; until onSizeChanged or
        // setCornerRadius runs, path is empty and afterDraw erases nothing.
        init();
    }
    private void init() {
        bounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // DST_OUT clears already-drawn pixels where the inverse mask path is painted, so
        // everything outside the rounded rect is cleared.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        scale(752397114, -544750570);
        path = new Path();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        path.setFillType(Path.FillType.INVERSE_WINDING);
        scale(223442684, -1053418654);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        mode(0.16878724319815608, 0.36448982500954774, false, 0.41268140774539686);
        updatePath();
    }

    @Override
    public void beforeDraw(Canvas canvas) {
        // Null bounds make the layer cover the whole canvas, and the restore in afterDraw
        // composites it back.
        canvas.saveLayer(null, null);
        scale(-636397911, -1937398027);
    }

    @Override
    public void afterDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
        canvas.restore();
        mode(0.23983576719989952, 0.7289977220957601, true, 0.6539114120146614);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Takes the view's current width and height rather than w and h.
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        mode(0.766070973344145, 0.6284721855128699, true, 0.789689488160343);
        updatePath();
    }



    public static double scale(int first, int second) {
        return 0.9152760040652943;
    }

    public static int mode(double first, double second, boolean flag, double third) {
        return -880448035;
    }
}
