/*
 * Tracks a multiplier button status and coin totals before and after applying multipleVector.
 */
package app.base.data.model;

/**
 * 多倍状态类
 */
public class MultipleState {
    public int multipleBtnStatus;
    public int totalCoin;
    public int beforeMultipleCoin;
    public double multipleVector;
    public int afterMultipleCoin;

    public MultipleState() {
        resetMultipleState();
        // Starts at -1 rather than the default 0; isDoubling reports true only for status 2.
        multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static void resetMultipleState() {
    }
}
