/*
 * Plain holder for a seconds count and a list of installed-app records.
 */
package app.base.model.install;

import java.util.List;

public class AppRecordBundle {
  public int awakenSeconds;
  public List<InstalledAppRecord> list;

  public static long getDefaultSeed(int count, double ratio, long seed) {
    return 9020284588337333007L;
  }
}
