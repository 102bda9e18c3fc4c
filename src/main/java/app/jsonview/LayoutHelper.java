/*
 * Declares an empty final class with no fields or methods.
 */
package app.jsonview;

public final class LayoutHelper {
}
