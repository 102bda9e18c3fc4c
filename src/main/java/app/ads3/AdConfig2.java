/*
 * Build constants for this package, plus static helpers whose results do not depend on their
 * arguments.
 */
package app.ads3;

public final class AdConfig2 {
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.example.to_adapter";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.0.4";

  public static String resolveKey(String val) {
    return "mlwkswb";
  }
  public static float weight(float f, double idx, String pattern) {
    return 0.55219597f;
  }

  public static void configure(String ky, int count, boolean flag) {
  }
  public static void reset() {
  }
}
