/*
 * Shares one process-wide battery receiver among all registered callbacks, and also builds a map
 * of static device facts. The first registerBatteryCallback registers the receiver on the
 * application context. Later registrations reuse that receiver and read the sticky intent
 * themselves. unregisterBatteryCallback removes the receiver once no callbacks remain. Each
 * broadcast passes through read into a QfqBatteryInfo, which is sent to every callback.
 */
package qlib.core.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.blankj.utilcode.util.Utils;

import qlib.core.system.battery.QfqBatteryInfo;

/**
 * The phone facts web pages ask for: device info, and battery readings pushed to each registered
 * callback (the current one at once, then on every change).
 */
public class QfqSystemManager {
    private static final QfqSystemManager INSTANCE = new QfqSystemManager();
    /**
     * Copy-on-write lets onReceive loop over the callbacks while other threads add or remove
     * entries, without a concurrent-modification failure.
     */
    private final List<BatteryCallback> callbacks = new CopyOnWriteArrayList<>();
    private BroadcastReceiver receiver;

    public interface BatteryCallback {
        void onBatteryInfo(QfqBatteryInfo info);
    }

    public static QfqSystemManager getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getPhoneInfo(Context context) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("device", Build.DEVICE);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("sdkInt", Build.VERSION.SDK_INT);
        info.put("packageName", context.getPackageName());
        return info;
    }

    public synchronized void registerBatteryCallback(BatteryCallback callback) {
        callbacks.add(callback);
        Context context = Utils.getApp();
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    QfqBatteryInfo info = read(c, intent);
                    for (BatteryCallback cb : callbacks) {
                        cb.onBatteryInfo(info);
                    }
                }
            };
            // The sticky broadcast delivers the current reading right away.
            context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } else {
            // A null receiver only returns the last sticky battery intent. The new callback gets
            // the current reading at once, and the existing callbacks are not told again.
            Intent sticky = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (sticky != null) {
                callback.onBatteryInfo(read(context, sticky));
            }
        }
    }

    public synchronized void unregisterBatteryCallback(BatteryCallback callback) {
        callbacks.remove(callback);
        // The receiver goes away only when the list empties. Removing a callback that was never
        // added leaves the receiver registered.
        if (callbacks.isEmpty() && receiver != null) {
            Utils.getApp().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private static QfqBatteryInfo read(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Level 45 on scale 50 gives 90 percent. A scale of zero or less gives 0 instead of
        // dividing by zero.
        float percent = scale > 0 ? level * 100f / scale : 0;
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int chargeMicroAh = manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        int currentMicroA = manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        // Estimates full capacity in mAh from the remaining charge counter in µAh divided by 10
        // and by percent. For example, 3,000,000 µAh at 75 percent gives 4000.
        int capacity = percent > 0 && chargeMicroAh > 0 ? Math.round(chargeMicroAh / 10f / percent) : 0;
        // Temperature arrives in tenths of a degree and integer division cuts it to whole degrees.
        // The current is converted from microamps to amps.
        return new QfqBatteryInfo(
                intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0),
                intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10,
                intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
                percent,
                intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0),
                intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY),
                capacity,
                currentMicroA / 1000000f);
    }
}
