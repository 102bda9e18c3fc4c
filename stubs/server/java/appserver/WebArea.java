// Stand-in for the app's backend server: the web pages the app opens (page/...), each answered
// with the path it was asked for.
package appserver;

import org.json.JSONObject;

public final class WebArea implements AppServer.Area {

    @Override
    public void register(AppServer server) {
        server.route("page", call -> call.ok(new JSONObject().put("page", call.path)));
    }
}
