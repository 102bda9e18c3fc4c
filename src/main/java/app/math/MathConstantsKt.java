/*
 * Holds double constants for Euler's number and pi, along with two static methods that have empty
 * bodies. The private constructor prevents instances from being created.
 */
package app.math;

import u19a9.u37e5_2;
import u19a9.u3ae9_2;

@u3ae9_2(bv = {1, 0, 3}, d1 = {"\u04ac/\u0909", "\u04ac/\u0e04"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class MathConstantsKt extends MathBase {
	public static final double EULER = Math.E;
	public static final double PI = Math.PI;
	
	private MathConstantsKt() {
		
	}
	
	/**
	 * @since 1.2
	 */
	@u37e5_2(
			version = "1.2"
	)
	public static void noopFirst() {
	}
	
	/**
	 * @since 1.2
	 */
	@u37e5_2(
			version = "1.2"
	)
	public static void noopSecond() {
	}
	
}
