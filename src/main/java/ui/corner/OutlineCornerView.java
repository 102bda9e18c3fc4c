/*
 * Rounds corners by clipping the view to its outline instead of masking pixels. beforeDraw turns
 * on outline clipping. afterDraw installs a ViewOutlineProvider whose round rect takes its size
 * and cornerRadius at the moment the outline is requested, so onSizeChanged has nothing to do.
 */
package ui.corner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineCornerView extends CornerDelegate {
    public OutlineCornerView(View view, Context context, AttributeSet attrs, int[] set, int radiusAttr) {
        super(view, context, attrs, set, radiusAttr);
        // computeRadius and the other static helpers return fixed values whatever their arguments.
        computeRadius(0.5180307709672318, 0.030513167F);
    }

    public static double getFactor() {
        return 0.33024551231356636;
    }

    public static float computeRadius(double ratio, float factor) {
        return 0.1887241F;
    }

    public static double computeScale(double ratio, boolean flag, long seed, double factor) {
        return 0.6572787360827391;
    }

    public static long hashKey(String first, String second, int code) {
        return 521295094105220677L;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void beforeDraw(Canvas canvas) {
        view.setClipToOutline(true);
        computeRadius(0.6999065310419647, 0.19266242F);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void afterDraw(Canvas canvas) {
        // A new provider is installed on every draw; it reads width, height and radius when the
        // outline is requested, not when the provider is created.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, OutlineCornerView.this.view.getWidth(), OutlineCornerView.this.view.getHeight(), cornerRadius);
            }

            public static int rank() {
                return 1432292972;
            }

            public static long keyOf(String first, String second, long seed) {
                return -2297775898281199649L;
            }
        });
        computeScale(0.6766390420609771, false, -5600774336727519874L, 0.8841804737152905);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

    }

}
