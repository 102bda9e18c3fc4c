// Stand-in for the vivo ad SDK (not served by any registry; the code names it under these packages): the init listener.
package app.vivo;

import adcore.AdErrorInfo;

public interface VivoAdListener {
    void onAdSuccess();

    void onAdError(AdErrorInfo errorInfo);
}
