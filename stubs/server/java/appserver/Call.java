// Stand-in for the app's backend server: one request, its parameters, its member, and the
// answer envelope the app reads (status, msg, model, ext).
package appserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

public final class Call {
    private static final String DEVICE = "device";

    public final String method;
    public final String path;
    /** Query and body parameters together; a JSON body keeps its types. */
    public final JSONObject params = new JSONObject();
    private final AppServer server;
    private final String token;

    private Call(AppServer server, String method, String path, String token) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.token = token;
    }

    static Call read(AppServer server, HttpExchange exchange) throws IOException, JSONException {
        String path = exchange.getRequestURI().getRawPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        Call call = new Call(server, exchange.getRequestMethod(), URLDecoder.decode(path, "UTF-8"),
                exchange.getRequestHeaders().getFirst("token"));
        call.putForm(exchange.getRequestURI().getRawQuery());
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        if (body.startsWith("{")) {
            JSONObject json = new JSONObject(body);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                call.params.put(key, json.get(key));
            }
        } else {
            call.putForm(body);
        }
        return call;
    }

    private void putForm(String form) throws IOException, JSONException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    public String param(String key) {
        return params.optString(key, "");
    }

    /**
     * The member the request speaks for: by its token (header or parameter), else the one of this
     * device, made on first use.
     */
    public Member member() {
        Map<String, Member> members = server.members();
        String key = token != null ? token : params.optString("_token", params.optString("token", ""));
        if (!key.isEmpty()) {
            for (Member member : members.values()) {
                if (member.token.equals(key)) {
                    return member;
                }
            }
        }
        return members.computeIfAbsent(DEVICE, k -> new Member(members.size()));
    }

    /** The member of an openId, made on its first login; the device's member without one. */
    public Member memberOf(String openId) {
        if (openId == null || openId.isEmpty()) {
            return member();
        }
        Map<String, Member> members = server.members();
        return members.computeIfAbsent("openid:" + openId, k -> {
            Member member = new Member(members.size());
            member.openId = openId;
            member.wechat = 1;
            return member;
        });
    }

    /** A successful answer for the request's member. */
    public JSONObject ok(Object model) throws JSONException {
        return ok(member(), model);
    }

    public static JSONObject ok(Member member, Object model) throws JSONException {
        return new JSONObject()
                .put("status", 0)
                .put("msg", "")
                .put("model", model == null ? JSONObject.NULL : model)
                .put("ext", member.ext());
    }

    public static JSONObject error(int status, String msg) {
        try {
            return new JSONObject().put("status", status).put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
