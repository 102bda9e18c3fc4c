/*
 * Starts a local HTTP server on a free port and sends requests to it through the queue that
 * AdLoader.create builds. Each request's success and error listeners both write into one
 * AtomicReference, and the test waits until that reference is filled. The server echoes each
 * request's method and body back as JSON. The first test checks the GET and POST echoes. The
 * second checks which error type comes back for a 404, a 500 and a port with nothing listening.
 */
package net.jalvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

import ads.platform.core.lib.net.error.ConnectionTimeoutError;
import ads.platform.core.lib.net.error.ServerError;
import ads.platform.core.lib.net.error.TimeoutError;
import http.AdLoader;
import http.Response2;
import request.queue.RequestQueue;

/** The app's request queue (AdLoader, BasicNetwork over Volley) against a local HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class BasicNetworkTest {
    private HttpServer server;
    private String base;
    private RequestQueue queue;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The status depends only on the path: /missing gives 404, /broken gives 500, anything
            // else gives 200. The body is an echo either way, so a POST of "secret" returns
            // {"echo":"POSTsecret"}.
            int status = path.equals("/missing") ? 404 : path.equals("/broken") ? 500 : 200;
            byte[] body = ("{\"echo\":\"" + exchange.getRequestMethod()
                    + new String(exchange.getRequestBody().readAllBytes()) + "\"}").getBytes();
            // The declared length must equal the bytes written next, or the client would wait for
            // more.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://localhost:" + server.getAddress().getPort();
        queue = AdLoader.create(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        queue.stop();
        server.stop(0);
    }

    /**
     * Polls at most 400 times with 25 ms sleeps, about ten seconds, and idles the main looper each
     * time so callbacks posted there run. Returns null if no listener fired in that time.
     */
    private Object send(Response2 request, AtomicReference<Object> result) throws InterruptedException {
        queue.add2(request);
        for (int i = 0; i < 400 && result.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    private Object send(int method, String path, String body) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        // The same setter serves as both listeners, so the result is either the parsed JSONObject
        // or an error object.
        return send(new Response2(method, base + path, body, result::set, result::set), result);
    }

    @Test
    public void answersJsonToTheListener() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        // This constructor takes no method argument, and the "GET" echo shows it sends a GET.
        Object got = send(new Response2(base + "/query", null, result::set, result::set), result);
        assertEquals("GET", ((JSONObject) got).getString("echo"));
        // Method 1 with a body reaches the server as a POST, so the echo is the method name
        // followed by the body.
        assertEquals("POSTsecret", ((JSONObject) send(1, "/report", "secret")).getString("echo"));
    }

    @Test
    public void mapsFailuresToTheAppsErrors() throws Exception {
        Object missing = send(0, "/missing", null);
        assertTrue(missing instanceof ConnectionTimeoutError);
        // The error still carries the server's status code, which is 404 here.
        assertEquals(404, ((com.android.volley.VolleyError) missing).networkResponse.statusCode);
        assertTrue(send(0, "/broken", null) instanceof TimeoutError);
        int closedPort;
        // The socket is closed when the try block ends, so the port it held then has nothing
        // listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        base = "http://localhost:" + closedPort;
        // A refused connection comes back as ServerError.
        assertTrue(send(0, "/query", null) instanceof ServerError);
    }
}
