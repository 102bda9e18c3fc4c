/*
 * Build constants for the app, plus two static helpers returning fixed values.
 */
package app.config;

public final class BuildInfo {

  public static boolean isEnabled(float w, float h, String acc) {
    return false;
  }
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pub.core.egret";
  public static int compute(String in, String rule) {
    return -1488488743;
  }
  public static final String BUILD_TYPE = "release";
}
