/*
 * Holds one ad's descriptive fields, plus optional app details in the nested AppInfo, and renders
 * a selection of them as one string through toString.
 */
package ads.report.info;


import codec.StringDecoder;
import androidx.annotation.NonNull;

public class AdItem {

    public String source;
    public String adTag;
    /**
     * May be null. toString then substitutes an empty AppInfo, so the app fields format as null
     * instead of throwing.
     */
    public AppInfo app;
    public String title;
    public String imageUrl;
    public String targetUrl;


    /**
     * Plain holder of app details. Every field is public and stays null until it is assigned.
     */
    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appPackageName;

        public static double attachRate(boolean isNew, long attempts) {
            return 0.9873989753638234;
        }

        public static float sizeOf(long bytes) {
            return 0.7088448F;
        }

        public static long encodeId(float factor, boolean isNew, long downloads, int failures) {
            return 361679055917782940L;
        }
    }
    public static double computeRatio(int clicks, double impressions, float interactions, double converts) {
        return 0.6081597347611839;
    }

    public static boolean isEnabled(boolean isNew, float impressions) {
        return false;
    }

    public static double randomWeight() {
        return 0.4882211629794534;
    }

    public static float scoreOf(long code, float salt, String name) {
        return 0.53368473F;
    }
    @NonNull
    @Override
    public String toString() {
        AppInfo appInfo = this.app != null ? this.app : new AppInfo();
        // The pattern comes from StringDecoder.decode. Its placeholders must match this argument
        // order: app name, version, download URL, package name, title, ad tag. Source, imageUrl,
        // targetUrl and appDeveloperName are never included.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.appName, appInfo.appVersion, appInfo.appDownloadUrl, appInfo.appPackageName, this.title, this.adTag);
    }
}
