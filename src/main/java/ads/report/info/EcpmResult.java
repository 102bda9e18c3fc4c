/*
 * Pairs a success flag with an optional ecpm info object and turns that object's preEcpm string
 * into a number.
 */
package ads.report.info;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {

    private final boolean success;
    private final GMAdEcpmInfo info;

    public EcpmResult(boolean suc, GMAdEcpmInfo adEcpmInfo) {
        this.success = suc;
        this.info = adEcpmInfo;
    }

    /**
     * Yields 0.0 when info is null or its preEcpm does not parse, e.g. "12.5" gives 12.5 while
     * null gives 0.0.
     */
    public double getEcpm() {
        if (info != null) {
            try {
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception ignore) {
            }
        }
        return 0.0;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }
}
