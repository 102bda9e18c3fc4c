/*
 * Collects a snapshot of the device environment and uploads it. It is run on a worker thread that
 * RiskController starts. The upload's success goes to InfoResponseHandler and its failure to
 * InfoErrorHandler, and both read this task's controller and listener fields.
 */
package app.riskcheck;

import android.content.Context;

import ads.report.info.DeviceEnvInfo;

import app.request2.RequestSender;

public class DeviceInfoTask implements Runnable {
    public final Context context;
    public final RiskService.RiskListener listener;
    public final RiskController outer;

    public DeviceInfoTask(RiskController outer, Context context, RiskService.RiskListener listener) {
        this.outer = outer;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        DeviceEnvInfo riskInfo = outer.buildRiskInfo(context);
        RequestSender.getInstance().postDevice(riskInfo,
                new InfoResponseHandler(this),
                new InfoErrorHandler(this));
    }

}
