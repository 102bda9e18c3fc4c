// Stand-in for SensorsData analytics (the SDK is not served): ids, properties and events are kept in memory, nothing is sent.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

/**
 * Unlike the SensorsData SDK, startWithConfigOptions ignores its options here. Events get no
 * preset properties such as time or library, only the super properties and their own.
 * profileSetOnce only fills a map that nothing reads.
 */
public class SensorsDataAPI {
    private static SensorsDataAPI instance;
    private String distinctId = UUID.randomUUID().toString();
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<SAEventListener> listeners = new ArrayList<>();

    public static synchronized void startWithConfigOptions(Context context, SAConfigOptions options) {
        sharedInstance();
    }

    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) instance = new SensorsDataAPI();
        return instance;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public void identify(String id) {
        distinctId = id;
        for (SAEventListener l : listeners) l.identify();
    }

    public void registerSuperProperties(JSONObject properties) {
        copy(properties, superProperties, true);
    }

    public void profileSetOnce(JSONObject properties) {
        copy(properties, profile, false);
    }

    // An event carries the distinct id, the super properties and its own, and goes to the listeners.
    public void trackAppInstall(JSONObject properties) {
        track("$AppInstall", properties);
    }

    public void track(String eventName, JSONObject properties) {
        JSONObject props = new JSONObject();
        copy(superProperties, props, true);
        copy(properties, props, true);
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName).put("distinct_id", distinctId).put("properties", props);
        } catch (JSONException ignoredError) {
        }
        for (SAEventListener l : listeners) l.trackEvent(event);
    }

    private static void copy(JSONObject from, JSONObject to, boolean overwrite) {
        if (from == null) return;
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (overwrite || !to.has(key)) {
                try {
                    to.put(key, from.opt(key));
                } catch (JSONException ignoredError) {
                }
            }
        }
    }

    // No automatic tracking in the stand-in: the switches below have nothing to steer.
    public void ignoreAutoTrackActivity(Class<?> activity) {
    }

    public void ignoreAutoTrackActivities(List<Class<?>> activities) {
    }

    public void ignoreView(View view) {
    }

    public void ignoreViewType(Class viewType) {
    }

    public void enableAutoTrackFragment(Class<?> fragment) {
    }

    public void ignoreAutoTrackFragment(Class<?> fragment) {
    }

    public void ignoreAutoTrackFragments(List<Class<?>> fragments) {
    }

    public void resumeIgnoredAutoTrackFragment(Class<?> fragment) {
    }

    public void resumeIgnoredAutoTrackFragments(List<Class<?>> fragments) {
    }

    public void trackFragmentAppViewScreen() {
    }
}
