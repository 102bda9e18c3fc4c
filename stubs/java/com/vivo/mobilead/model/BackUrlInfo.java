// Stand-in for the vivo ad SDK (not served by any registry): where an ad's landing page sends the user back to.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String btnName, String backUrl) {
    }
}
