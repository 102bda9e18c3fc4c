/*
 * Two static methods that return fixed values and ignore every argument.
 */
package app.common;

public final class LabelProvider {
    public static String getLabel(double value) { return "acrdd"; }

    public static long computeStamp(boolean forward, String tag) { return -8146620522887722913L; }
}
