/*
 * An image view that hands corner rounding to a CornerDelegate. The one- and two-argument
 * constructors chain into the three-argument one, which creates the delegate after the superclass
 * is built. Drawing, layout and both radius setters forward to the delegate: it sees the canvas
 * before the image is painted, and it gets the final size after each layout pass.
 */
package app.ui.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.annotations.AnnotationNotNull;
import app.annotations.NonNullContext;

import roundcorner.CornerDelegate;
import roundcorner.CornerHost;

public class RoundedImageView extends AppCompatImageView implements CornerHost {

    public RoundedImageView(@NonNull @NonNullContext Context context) {
        this(context, null);
    }

    /**
     * Assigned only in the three-argument constructor, once super() has returned; every override
     * below reads it.
     */
    private CornerDelegate corners;

    @Override
    public void onDraw(Canvas canvas) {
        // Called before super.onDraw so the delegate can prepare the canvas before the drawable is
        // painted onto it.
        corners.beforeDraw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Called after super.onLayout so getWidth and getHeight give this pass's size.
        corners.onLayout(changed, l, t, r, b, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        corners.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        corners.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    public RoundedImageView(@NonNull @NonNullContext Context context, @Nullable @AnnotationNotNull AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(@NonNull @NonNullContext Context context, @Nullable @AnnotationNotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        corners = new CornerDelegate(this, context, attrs);
    }
}
