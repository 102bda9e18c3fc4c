/*
 * Builds a named statistics event with JSON parameters and hands it to a loader installed once
 * through init. params creates the JSONObject lazily and returns this for chaining. send does
 * nothing until init has set a loader, and it passes a null json when no params were added.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class QfqStatistics {
    private static QfqStatisticsLoader sLoader;
    private final String key;
    private JSONObject json;

    public QfqStatistics(String key) {
        this.key = key;
    }

    public static QfqStatistics create(String key) {
        return new QfqStatistics(key);
    }

    public static void init(QfqStatisticsLoader loader) {
        sLoader = loader;
    }

    public QfqStatistics params(String key, Object value) {
        if (json == null)
            json = new JSONObject();
        try {
            // A JSONException from put, as for a NaN or infinite number, is swallowed so chaining
            // goes on.
            json.put(key, value);
        } catch (JSONException ignored) {

        }
        return this;
    }

    public void send() {
        if (null != sLoader) {
            sLoader.send(key, json);
        }
    }

}
