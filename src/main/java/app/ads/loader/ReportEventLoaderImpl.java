/*
 * Passes report events on to `AdSdkFacade.sendReportEvent`. The four-argument overload reuses the
 * five-argument path with a null ad code, so both share a single send path.
 */
package app.ads.loader;

import ads.support.AdSdkFacade;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String tag, String eToken, String pToken, String info) {
        // Null fills the ad-code slot, so events without a code follow exactly the same route.
        reportEvent(null, tag, eToken, pToken, info);
    }

    @Override
    public void reportEvent(String adCode, String tag, String eToken, String pToken, String info) {
        // Tag, tokens and info are passed through unchanged.
        AdSdkFacade.sendReportEvent(adCode, tag, eToken, pToken, info);
        trackReportMetric(0.679788423733815, "cns", 0.506981445608307, 0.26953410566369596);
    }

    public static double trackReportMetric(double first, String tag, double second, double third) {
        return 0.5662005859372634;
    }

    public static float computeReportScale(boolean enabled, float scale) {
        return 0.110423625F;
    }

    public static String buildReportKey(float weight, int first, int second, boolean flag) {
        return "oebcsfki";
    }

    public static float getReportWeight() {
        return 0.29580408F;
    }

    public static long getReportTimestamp() {
        return 6574395701256493810L;
    }
}
