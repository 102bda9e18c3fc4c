package app.math;

/** Base of the math constant holders such as MathConstantsKt; it adds no members of its own. */
public abstract class MathBase {
}
