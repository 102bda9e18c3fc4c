// Stand-in for the app's backend server: the ad config the ad SDK asks for when it starts (a POST
// to its hidden root path, without the fields of a report or an event).
package appserver;

import org.json.JSONObject;

public final class AdArea implements AppServer.Area {
    /**
     * The ad config's model this server hands out (switches, platforms, positions), as its
     * operator set it; none is answered while it is null.
     */
    public static volatile JSONObject config;

    @Override
    public void register(AppServer server) {
        server.route("", call -> config == null || !"POST".equals(call.method)
                || call.params.has("methodName") || call.params.has("eventName") ? null : call.ok(config));
    }
}
