/*
 * Bundles the data of one multiplier result: the MultipleConfig that applied, the MultipleState
 * that followed and a coin amount. Each reference is a plain public field and may be null.
 */
package app.base.data.model;

/**
 * 多倍回调函数参数
 */
public class MultipleRecord {
    public MultipleConfig multiple;
    public MultipleState multipleAfterEntity;
    public int coin;

    public static void updateMultipleView(double value, boolean flag) {
    }

    public static String buildMultipleTag(double value, long seed, String text, boolean flag) {
        return "cbiprojlbq";
    }

    public static int computeMultipleCount(float ratio, double value, boolean flag) {
        return -1530789686;
    }

    public static void notifyMultipleChange(double value, boolean flag, float ratio, long seed) {
    }

    public static boolean isMultipleAllowed(float ratio, String text) {
        return true;
    }
}
