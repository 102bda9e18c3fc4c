/*
 * Ends the device-upload chain on a network error by reporting result 0 to the task's listener.
 * When the listener is null, the failure is dropped without any callback.
 */
package app.riskcheck;

import ads.platform.core.lib.net.error.VolleyError;

import request.queue.NetworkCallbacks;

public class InfoErrorHandler implements NetworkCallbacks.ErrorListener {
    public final DeviceInfoTask task;

    public InfoErrorHandler(DeviceInfoTask task) {
        this.task = task;
    }

    @Override
    public void onError(VolleyError volleyError) {
        if (this.task.listener != null) {
            this.task.listener.onResult(0);
        }
    }
}
