// Stand-in for the app's backend server: a local HTTP server on a free port of this machine,
// with the members' state in memory. Tests start it; it points the app at itself through the
// system property that app.sdk.adapter.ServerHost reads.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import app.sdk.adapter.ServerHost;

public final class AppServer {

    /**
     * The endpoints of each area: one class per area, added here.
     */
    static final List<Supplier<Area>> AREAS = List.of(
            StartArea::new,
            WebArea::new,
            GameArea::new,
            ProtectionArea::new,
            UserArea::new,
            AdArea::new,
            CheckinArea::new,
            WithdrawArea::new
    );

    /** An area registers its endpoints. */
    public interface Area {
        void register(AppServer server);
    }

    /** Answers one endpoint; the answer is the JSON sent back. */
    public interface Handler {
        JSONObject handle(Call call) throws Exception;
    }

    /** Gives a file's bytes by its path, null when it has none (the game's files). */
    public interface Files {
        byte[] file(String path) throws Exception;
    }

    private final List<Files> files = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Member> members = new ConcurrentHashMap<>();
    private final HttpServer http;

    private AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        for (Supplier<Area> area : AREAS) {
            area.get().register(this);
        }
    }

    /** Starts on a free port and points the app's base URLs at it. */
    public static AppServer start() throws IOException {
        AppServer server = new AppServer();
        server.http.start();
        System.setProperty(ServerHost.PROPERTY, server.url());
        return server;
    }

    public void stop() {
        System.clearProperty(ServerHost.PROPERTY);
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /**
     * Registers the handler of a path such as "member/login". Several areas may share a path: a
     * handler answers null to leave the request to the one registered before it.
     */
    public void route(String path, Handler handler) {
        Handler earlier = routes.get(path);
        routes.put(path, earlier == null ? handler : call -> {
            JSONObject answer = handler.handle(call);
            return answer != null ? answer : earlier.handle(call);
        });
    }

    /** Adds a source of files, served as they are for paths no route answers. */
    public void files(Files source) {
        files.add(source);
    }

    Map<String, Member> members() {
        return members;
    }

    /** The member of this device: the one a request without a token speaks for. */
    public Member device() {
        return members.computeIfAbsent("device", k -> new Member(members.size()));
    }

    /**
     * The route of a request path: the longest registered path that the request path holds as a
     * whole segment run (base paths before it and hidden separators after it are tolerated); the
     * route "" answers the root path only.
     */
    Handler find(String path) {
        String padded = "/" + path;
        String best = null;
        for (String route : routes.keySet()) {
            if ((route.isEmpty() ? path.isEmpty() : padded.contains("/" + route))
                    && (best == null || route.length() > best.length())) {
                best = route;
            }
        }
        return best == null ? null : routes.get(best);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int code = 200;
        JSONObject answer;
        try {
            Call call = Call.read(this, exchange);
            Handler handler = find(call.path);
            for (int i = 0; handler == null && i < files.size(); i++) {
                byte[] file = files.get(i).file(call.path);
                if (file != null) {
                    exchange.sendResponseHeaders(200, file.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(file);
                    }
                    return;
                }
            }
            if (handler == null) {
                code = 404;
                answer = Call.error(404, "no endpoint " + call.path);
            } else {
                answer = handler.handle(call);
                if (answer == null) {
                    code = 404;
                    answer = Call.error(404, "no endpoint " + call.path);
                }
            }
        } catch (Exception e) {
            code = 500;
            answer = Call.error(500, String.valueOf(e));
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
