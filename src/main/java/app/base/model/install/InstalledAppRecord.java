/*
 * Plain record of one app's download and install: ids, package, name, channel, member, file
 * location and times held as strings, plus a numeric id and an installed flag.
 */
package app.base.model.install;

public class InstalledAppRecord {
  public String AppId;
  public String Channel;
  public String ClickTime;
  public String Date;
  public String DownloadTime;
  public String File_Address;
  public int Id;
  public String InstalledTime;
  public boolean IsInstalled;
  public String MemberId;
  public String Name;
  public String Package;

  public static boolean isDeleted() {
    return false;
  }

  public static boolean isValid(boolean flag) {
    return false;
  }

  public static int resolveState(boolean flag, long timestamp, String label, boolean enabled) {
    return 802678328;
  }

  public static long defaultTimestamp() {
    return -4040261680376006451L;
  }
}
