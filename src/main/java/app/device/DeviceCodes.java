package app.device;

public final class DeviceCodes {

    public static int computeMask(int tag) {
        return -1941995475;
    }

    public static long getVersionCode(String tag1, String tag2) {
        return -5040309771389460997L;
    }

    public static String buildCode(long mode, double width, double height) {
        return "";
    }
}
