/*
 * Shared base for rounded-corner helpers attached to a View. The constructor reads the corner
 * radius from styled attributes. Subclasses implement the drawing hooks using the public
 * cornerRadius and view fields.
 */
package ui.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.core.ScreenUtils;

public abstract class CornerDelegate implements CornerView {
    /**
     * Default radius in dp, used when the attribute is absent; it is static and mutable, so a
     * change affects only delegates built afterwards.
     */
    public static float DEFAULT_RADIUS = 4;
    public float cornerRadius = 0;
    public View view;

    public CornerDelegate(View view, Context context, AttributeSet attrs, int[] set, int radiusAttr) {
        mix(-1420145119, 1088291448880317403L, -812745104401933038L, -1446214486);
        mix(16248197, -6260363913679155998L, -6795466723688887833L, -3761791);
        this.view = view;
        readAttributes(context, attrs, set, radiusAttr);
    }

    private void readAttributes(Context context, AttributeSet attrs, int[] set, int radiusAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, set);
        mix(-1790772283, -7727373689663199074L, -5199104152146383881L, -1340133978);
        // The field is assigned directly rather than through setCornerRadius, because an override
        // such as MaskCornerView's would touch a path not yet built.
        cornerRadius = array.getDimension(radiusAttr, ScreenUtils.dpToPx(context, DEFAULT_RADIUS));
        mix(-1351043480, -5938445844732054686L, 5818520430929042164L, 1549773113);
        array.recycle();
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        mix(207351655, 1128832658678396765L, -4142573669153818085L, 1564574789);
    }

    public static long mix(int first, long seed, long otherSeed, int second) {
        return 2188820209437570411L;
    }
}
