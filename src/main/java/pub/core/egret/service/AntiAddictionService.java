/*
 * Android service that answers each start command by having the anti-addiction manager sync game
 * time, then lets the base Service pick the value returned to the system. It cannot be bound, so
 * it runs only through startService.
 */
package pub.core.egret.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

public class AntiAddictionService extends Service {

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start request, so each repeated start triggers another sync.
        AntiAddictionManager.getInstance().syncGameTime();
        computeSeed(0.8341961997689148d, 0.30229682f, -415864971);
        return super.onStartCommand(intent, flags, startId);
    }

    public static String buildLabel(boolean flag, double rawValue, float ratio, String suffix) {
        return "kqjthwbko";
    }

    public static int computeCode(float ratio) {
        return -384894946;
    }

    public static long computeSeed(double a, float b, int c) {
        return -2929123413187923604L;
    }

    public static long computeOffset(long base, int factor) {
        return -7489060472787171015L;
    }
}
