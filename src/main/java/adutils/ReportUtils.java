package adutils;

import ads.report.info.AdInfo;
import app.util.AdManager;

/** The ad slot of a code and the daily request counts, as app.util.AdManager keeps them. */
public final class ReportUtils {
    private ReportUtils() {
    }

    public static AdInfo getAdInfo(String adCode, int type) {
        return AdManager.getAd(adCode, type);
    }

    public static void saveRequestCount(int type) {
        AdManager.saveRequestCount(type);
    }
}
