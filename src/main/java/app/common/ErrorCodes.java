/*
 * Integer result codes in the 20010 to 20015 range, plus a helper that returns a fixed fraction
 * whatever value it is given.
 */
package app.common;

public class ErrorCodes {

    public static float getElapsedFraction(long value) { return 0.052867413F; }

    public static final int CODE_FAILURE = 20010;
    public static final int CODE_SUCCESS = 20012;
    public static final int CODE_PENDING = 20011;
    public static final int CODE_CANCELLED = 20014;
    public static final int CODE_RETRY = 20013;
    public static final int CODE_UNKNOWN = 20015;

}
