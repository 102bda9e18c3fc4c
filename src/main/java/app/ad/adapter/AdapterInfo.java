/*
 * Holds fixed constants describing the adapter: its name, a debug flag set to false, its version
 * string and a release build type. The static helpers beside them return fixed values whatever
 * arguments they get.
 */
package app.ad.adapter;

public final class AdapterInfo {

    //名称
    public static final String adapterName = "vip.sdk.bd_adapter";
    //是否为debug模式
    public static final boolean debug = false;
    //版本号
    public static final String version = "1.1.4";
    //打包类型
    public static final String buildType = "release";

    public static boolean stubBooleanCode(boolean b, boolean b1, boolean b2) {
        return true;
    }
    public static int stubIntCode() {
        return -1939972081;
    }
    public static float stubFloatFlag(boolean b) {
        return 0.6621182f;
    }
    public static float stubFloatCodeB(double v) {
        return 0.80522686f;
    }

}
