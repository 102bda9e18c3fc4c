package app.text;

import android.util.Patterns;

/**
 * Text helpers of the JSON viewer.
 */
public final class TextFormatter {

    private static final String INDENT = "    ";

    private TextFormatter() {
    }

    /** The leading spaces of a row at the given nesting level. */
    public static String indent(int level) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < level; i++) {
            sb.append(INDENT);
        }
        return sb.toString();
    }

    /** Whether the text is a web address. */
    public static boolean isLink(String text) {
        return text != null && Patterns.WEB_URL.matcher(text).matches();
    }
}
