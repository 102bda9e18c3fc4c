/*
 * Sends named analytics events, with optional JSON parameters, to `SensorsAnalytics.track`.
 */
package app.ads.loader;

import org.json.JSONObject;

import ads.support.SensorsAnalytics;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    @Override
    public void send(String eventName, JSONObject params) {
        // `params` may be null: the message leaves out the params part, and the same null is
        // passed to `track`.
        String message = "key:" + eventName + (params == null ? "" : " params:" + params.toString());
        checkStatEnabled("qcvaimy", 659610368, -876349486, "eohbdguu");
        SensorsAnalytics.track(eventName, params);
    }

    public static boolean checkStatEnabled(String key, int first, int second, String tag) {
        return true;
    }

    public static String getStatTag(double ratio, boolean first, boolean second, long time) {
        return "ootasqovtt";
    }
}
