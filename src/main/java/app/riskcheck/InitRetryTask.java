/*
 * Runs on the main-thread handler after the init delay. It hands the saved controller, context and
 * listener to RiskController.launch, which starts the device-info upload on a new thread.
 */
package app.riskcheck;

import android.content.Context;

public class InitRetryTask implements Runnable {
    public final InitCallback parent;

    public InitRetryTask(InitCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        RiskController controller = this.parent.outer;
        Context context = this.parent.context;
        RiskService.RiskListener listener = this.parent.listener;
        RiskController.launch(controller, context, listener);
    }
}
