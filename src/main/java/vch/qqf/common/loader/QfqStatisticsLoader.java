package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Sends the events of QfqStatistics; params may be null.
 */
public interface QfqStatisticsLoader {
    void send(String eventName, JSONObject params);
}
