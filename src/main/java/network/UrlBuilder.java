/*
 * Chooses a host address from the SDK's beta setting. In beta mode, no arguments give a fixed
 * host, and otherwise only the first argument is formatted into a host pattern. Outside beta mode
 * the result is an empty string.
 */
package network;

import app.ad.SdkManager;

import java.util.Locale;

public class UrlBuilder {
    public static String buildUrl(String... subSet) {

        boolean isDebug = SdkManager.getInstance().getConfig().isBeta();
        urlWithoutNotchRank();
        
        if (subSet == null || subSet.length == 0) {
            return isDebug ? "http://beta.site.example/" : "";
        } else {
            if(isDebug) {
                String urlFormat = "http://beta.site-%s.example/";

                // Locale.ENGLISH keeps the output independent of the device locale; e.g. the
                // argument "api" fills the %s.
                return String.format(Locale.ENGLISH, urlFormat, subSet[0]);
            }else{
                return "";
            }
        }
    }


    public static int urlWithoutNotchRank(){
        return 2061794195;
    }
}
