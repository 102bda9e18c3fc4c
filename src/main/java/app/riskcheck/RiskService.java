package app.riskcheck;

import android.content.Context;

/**
 * Risk control as the ad SDK uses it: device security check, risk reports and the local limits.
 */
public interface RiskService {
    void scheduleRiskCheck();

    void initSecurity(Context context, String appId);

    void initSecurityWithCallback(Context context, String appId, RiskListener listener);

    boolean checkRiskFlag(boolean launch);

    void reportRisk(boolean showCurrent, String level, String message);

    boolean isFeedLimitReached();

    boolean checkExitShownToday();

    boolean isSplashLimitReached();

    /** The risk level found: 0 none, 1 risky device, 2 checked and clean. */
    interface RiskListener {
        void onResult(int riskLevel);
    }
}
