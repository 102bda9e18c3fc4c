/*
 * Implements the Egret native player's INativeInterface callback with a prefix given at
 * construction. callback builds a "prefix: [message]" string in the default locale from the prefix
 * and the received message. The static helpers return fixed values whatever their arguments.
 */
package app.egret.bridge;

import java.util.Locale;

import org.egret.runtime.launcherInterface.INativePlayer;

public class PlayerCallback implements INativePlayer.INativeInterface {
    private static final String TAG = "\u0f5c";
    private String prefix;

    public PlayerCallback(String prefix) {
        this.prefix = prefix;
        constantInt(321008968, 0.15563393F);
    }

    @Override
    public void callback(String message) {
        String formattedHeaderLog = String.format(Locale.getDefault(), "%s: [%s]", prefix, message);
    }

    public static void emptyHook(String value) {
    }

    public static boolean constantTrue(float value) {
        return true;
    }

    public static int constantInt(int value, float factor) {
        return -1175311411;
    }

    public static float constantFloat() {
        return 0.33115828F;
    }

    public static long constantLong() {
        return -7999793775913504067L;
    }
}
