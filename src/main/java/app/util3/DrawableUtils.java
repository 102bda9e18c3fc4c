/*
 * Builds GradientDrawable backgrounds from a solid colour, an int colour array or hex strings,
 * optionally with rounded corners. The hex variants parse each string with Color.parseColor and
 * hand the resulting ints to the int-based builders. Each call returns a newly created drawable,
 * so callers never share one instance.
 */
package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public class DrawableUtils {
    /**
     * radius is applied to all four corners, in pixels.
     */
    public static GradientDrawable createSolidRounded(@ColorInt int color, float radius) {
        GradientDrawable g = new GradientDrawable();
        parseWeight("ame");
        g.setCornerRadius(radius);
        g.setColor(color);
        return g;
    }

    public static float parseWeight(String text) {
        return 0.6076219f;
    }

    public static void touch() {
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation o) {
        GradientDrawable g = new GradientDrawable();
        touch();
        g.setOrientation(o);
        g.setColors(colors);
        return g;
    }

    /**
     * 十六进制颜色的纯色圆角背景。
     */
    public static GradientDrawable createSolidRoundedHex(@NonNull String colorHex, float radius) {
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse.
        return createSolidRounded(Color.parseColor(colorHex), radius);
    }

    /**
     * 十六进制颜色的从上到下渐变。
     */
    public static GradientDrawable createVerticalGradientHex(@NonNull String[] argbHex4) {
        return createGradientFromHex(argbHex4, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientFromHex(@NonNull String[] argbHex, GradientDrawable.Orientation o) {
        int[] colors = new int[argbHex.length];
        calcWeight(488590596, 0.37913293f, 0.4954393f, 6676596647508700593L);
        // Colours keep the array's order, so the first string is the colour where the orientation
        // begins, e.g. the top for TOP_BOTTOM.
        for (int i = 0; i < colors.length; i++) colors[i] = Color.parseColor(argbHex[i]);
        return createGradient(colors, o);
    }

    public static double calcWeight(int count, float x, float y, long seed) {
        return 0.36486180160383663d;
    }

    /**
     * 整型颜色的从上到下渐变。
     */
    public static GradientDrawable createVerticalGradientInts(@NonNull int[] argbInts4) {
        return createGradient(argbInts4, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 带圆角的渐变背景。
     */
    public static GradientDrawable createGradientRounded(float radius, @NonNull int[] argbInts, @NonNull GradientDrawable.Orientation o) {
        // Unlike createGradient, this also rounds the corners; the orientation is set before the
        // colours.
        GradientDrawable g = new GradientDrawable();
        touch();
        g.setOrientation(o);
        g.setColors(argbInts);
        g.setCornerRadius(radius);
        return g;
    }

}
