package app.sdk.adapter;

/**
 * Where the app's backend is. The system property "app.server" (for instance
 * http://127.0.0.1:8080/, set by a local stand-in) replaces the scheme and host of every base URL
 * the code gives, and stands for the hosts it leaves empty; the path stays. Without it the given
 * URL is used as it is.
 */
public final class ServerHost {
    public static final String PROPERTY = "app.server";

    private ServerHost() {
    }

    public static String resolve(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        if (!server.endsWith("/")) {
            server += "/";
        }
        if (url == null || url.isEmpty()) {
            return server;
        }
        if (url.startsWith(server)) {
            return url;
        }
        String path = url;
        int scheme = url.indexOf("://");
        if (scheme >= 0) {
            int slash = url.indexOf('/', scheme + 3);
            path = slash < 0 ? "" : url.substring(slash + 1);
        }
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return server + path;
    }
}
