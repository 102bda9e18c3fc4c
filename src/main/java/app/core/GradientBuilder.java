/*
 * Builds GradientDrawable backgrounds: gradients from hex strings or packed ARGB ints, and solid
 * fills, either of which can have rounded corners. The hex entry points parse each string with
 * Color.parseColor and delegate to the int-based builders. An unparsable color string therefore
 * throws IllegalArgumentException to the caller. The single-argument gradient methods fix the
 * orientation to TOP_BOTTOM.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变/圆角背景工具
 */
public class GradientBuilder {

    /**
     * 从十六进制颜色字符串创建垂直渐变背景
     * @param hexColors 十六进制颜色字符串数组，如 {"#bb9df9", "#67acfd"}
     */
    public static GradientDrawable createGradient(String[] hexColors) {
        return createGradientFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 从颜色值创建垂直渐变背景
     */
    public static GradientDrawable createGradientFromInts(int[] colors) {
        return createGradientWithOrientation(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建纯色圆角背景
     */
    public static GradientDrawable createSolid(int color, float cornerRadius) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(cornerRadius);
        bg.setColor(color);
        return bg;
    }

    public static GradientDrawable createGradientFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        // Colors keep their input order, so index 0 is the start of the orientation. For example,
        // {"#bb9df9", "#67acfd"} with TOP_BOTTOM runs from the first color at the top to the
        // second at the bottom. A null array throws NullPointerException.
        int[] colors = new int[hexColors.length];
        for (int i = 0; i < hexColors.length; i++) {
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradientWithOrientation(colors, orientation);
    }

    public static GradientDrawable createGradientWithOrientation(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        // GradientDrawable needs at least two colors in this array to draw a gradient.
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * 从十六进制颜色字符串创建纯色圆角背景
     */
    public static GradientDrawable createSolidFromHex(String hexColor, float cornerRadius) {
        return createSolid(Color.parseColor(hexColor), cornerRadius);
    }

    /**
     * 创建带圆角的渐变背景
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        // The radius applies to all four corners, and 0 gives square corners.
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
