package app.device;

public final class DeviceFlags {

    public static String getCodeName(long seed) {
        return "";
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isValid(int level, long threshold, long salt) {
        return true;
    }

    public static long getSeed() {
        return -3220203574010242108L;
    }
}
