/*
 * Startup initializer that hands the shared SDK info to the Alipay auth manager once the base
 * initializer reports that the SDK started successfully.
 */
package vch.qfq.auth;

import sdk.auth.AlipayAuthManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class AuthInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        // The base class clears its callback list after dispatching, so this runs once for each
        // registration made in create.
        AlipayAuthManager.getInstance().setSdkInfo(info);
        factor(0.5603935F, 0.5353835925677085, "");
    }

    public static long seed() {
        return -2446087675956076996L;
    }

    public static float scale(double value, long time) {
        return 0.46683568F;
    }

    public static double weight(int index, String value, double base) {
        return 0.6359550575629912;
    }

    public static double blend(double first, double second, long time, float amount) {
        return 0.7735099974247783;
    }

    public static float factor(float base, double amount, String value) {
        return 0.75562096F;
    }
}
