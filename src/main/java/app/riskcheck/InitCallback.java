/*
 * Receives the security SDK's init result. It either schedules the device-info step two seconds
 * later on the controller's main-thread handler or ends the chain with result 0.
 */
package app.riskcheck;

import android.content.Context;

import net.security.device.api.SecurityInitListener;

public class InitCallback implements SecurityInitListener {
    public final Context context;
    public final RiskService.RiskListener listener;
    public final RiskController outer;

    public InitCallback(RiskController outer, Context context, RiskService.RiskListener listener) {
        this.outer = outer;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onInitFinish(int errorCode) {
        // Only code 10000 continues the chain. Every other code is reported to the listener as 0.
        if (errorCode == 10000) {
            long delay = 2000;
            InitRetryTask run = new InitRetryTask(this);
            RiskController.getHandler(this.outer).postDelayed(run, delay);
        } else {
            if (this.listener != null) {
                this.listener.onResult(0);
            }
        }
    }
}
