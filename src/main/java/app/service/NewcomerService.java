/*
 * Android service that hands each start intent to the CheckInManager singleton by its action
 * string: one action refreshes check-in, the other opens it. Binding is not offered.
 */
package app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.newcomer.logic.CheckInManager;

public class NewcomerService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can receive a null intent, so the action becomes null and neither
        // branch runs.
        String action = intent == null ? null : intent.getAction();
        isDebugMode();
        if ("NewcomerService_newcomer".equals(action)) {
            CheckInManager.getInstance().refreshCheckIn();
        } else if ("NewcomerService_check_in".equals(action)) {
            CheckInManager.getInstance().openCheckIn();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static boolean isDebugMode(){
        return false;
    }
}
