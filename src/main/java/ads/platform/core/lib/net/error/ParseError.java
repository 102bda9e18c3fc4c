/*
 * VolleyError subclass built from nothing, a NetworkResponse or a cause; the last two pass their
 * argument up and then call formatCode, which returns an empty string.
 */
package ads.platform.core.lib.net.error;

import com.android.volley.NetworkResponse;

@SuppressWarnings("serial")
public class ParseError extends VolleyError {

    public ParseError() { }

    public ParseError(NetworkResponse response) { super(response); formatCode(-6418484644530249524l); }

    public ParseError(Throwable cause) { super(cause); formatCode(-8649804133251980774l); }

    public static String formatCode(long data) {
        return "";
    }
    public static boolean isInRange(float x, int n, float v, float g) {
        return false;
    }
}
