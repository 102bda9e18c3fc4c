/*
 * Immutable value holder for either styled text or a bitmap, with size, color, line, spacing,
 * underline and shadow settings. The shorter constructors fill in defaults and delegate down to
 * the twelve-argument constructor, which is the only one that assigns the final fields. Float
 * settings that are not given get MIN_FLOAT_VALUE and int settings get UNSET_VALUE, so readers
 * must compare against those markers rather than zero.
 */
package app.textlayout;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;

public class StyledText {

    /**
     * Equal to Float.MIN_VALUE, the smallest positive float; the convenience constructors use it
     * to mark float settings that were not given.
     */
    public static final float MIN_FLOAT_VALUE = 1.401298E-45f;

    /** Special value meaning there's no value **/
    public static final int UNSET_VALUE = Integer.MIN_VALUE;

    public static final int MODE_SINGLE = 0x1;

    public static final int MODE_NONE = 0;

    public static final int ALIGN_START = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_END = 2;

    public final CharSequence text;
    public final Layout.Alignment alignment;
    public final Bitmap bitmap;
    public final float textSize;
    /**
     * Filled from the constructor's mode argument; the bitmap constructor always passes MODE_NONE
     * here.
     */
    public final int maxLines;
    public final int lineCount;
    public final float spacingMultiplier;
    public final int textColor;
    public final float spacingAdd;
    public final float shadowRadius;
    public final boolean underline;
    public final int shadowColor;

    public StyledText(CharSequence text) {
        // Text-only form: alignment is null, every numeric setting is unset, and the next
        // constructor adds no underline and a black shadow color.
        this(text, null, MIN_FLOAT_VALUE, UNSET_VALUE, UNSET_VALUE, MIN_FLOAT_VALUE, UNSET_VALUE, MIN_FLOAT_VALUE);
    }

    public StyledText(CharSequence text, Layout.Alignment alignment, float textSize,
                      int maxLines, int lineCount,
                      float spacingMultiplier, int textColor, float spacingAdd) {
        this(text, alignment, textSize, maxLines, lineCount, spacingMultiplier, textColor, spacingAdd,
                false, Color.BLACK);
    }

    public StyledText(CharSequence text, Layout.Alignment alignment, float textSize,
                      int maxLines, int lineCount,
                      float spacingMultiplier, int textColor, float spacingAdd,
                      boolean underline, int shadowColor) {
        // Passes a null bitmap and an unset shadow radius; maxLines travels on as the mode
        // argument.
        this(text, alignment, null, textSize, maxLines, lineCount, spacingMultiplier,
                textColor, spacingAdd, MIN_FLOAT_VALUE, underline, shadowColor);
    }

    public StyledText(Bitmap bitmap, float spacingMultiplier, int textColor, float textSize,
                      int lineCount, float spacingAdd, float shadowRadius) {
        // Bitmap form: text and alignment are null, maxLines becomes MODE_NONE, underline is false
        // and the shadow color is black.
        this(null, null, bitmap, textSize, MODE_NONE, lineCount, spacingMultiplier,
                textColor, spacingAdd, shadowRadius, false, Color.BLACK);
    }

    public StyledText(CharSequence text, Layout.Alignment alignment, Bitmap bitmap, float textSize,
                      int mode, int lineCount,
                      float spacingMultiplier, int textColor, float spacingAdd, float shadowRadius,
                      boolean underline, int shadowColor) {
        this.text = text;
        this.alignment = alignment;
        this.bitmap = bitmap;
        this.textSize = textSize;
        this.maxLines = mode;
        this.lineCount = lineCount;
        this.spacingMultiplier = spacingMultiplier;
        this.textColor = textColor;
        this.spacingAdd = spacingAdd;
        this.shadowRadius = shadowRadius;
        this.underline = underline;
        this.shadowColor = shadowColor;
    }
}
