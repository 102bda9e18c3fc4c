/*
 * Single-method callback handing back one int result, so it can be written as a lambda.
 */
package app.ads4;

public interface IntResultListener {
    void onResult(int result);
}
