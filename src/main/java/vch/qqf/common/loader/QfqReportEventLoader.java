package vch.qqf.common.loader;

/**
 * Sends the SDK's report events, installed with QfqReportEvent.init.
 */
public interface QfqReportEventLoader {
    void reportEvent(String tag, String eToken, String pToken, String info);

    void reportEvent(String adCode, String tag, String eToken, String pToken, String info);
}
