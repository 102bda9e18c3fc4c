// Stand-in for the vivo ad SDK (not served by any registry): per-ad marks, here whether feedback was already reported.
package com.vivo.ad.model;

public class ADMarkInfo {
    private boolean reportFeedback;

    public boolean isReportFeedback() {
        return reportFeedback;
    }

    public void setReportFeedback(boolean reported) {
        reportFeedback = reported;
    }
}
