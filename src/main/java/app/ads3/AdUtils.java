/*
 * Non-instantiable holder of two static helpers, each returning a fixed value whatever its
 * arguments.
 */
package app.ads3;

public final class AdUtils {
  private AdUtils() {
  }
  public static int measure(String op, float ref, String key) {
    return -1377973248;
  }
  public static long metric(int lin, float factor, double mlt, boolean swi) {
    return -529246656077359426L;
  }

}
