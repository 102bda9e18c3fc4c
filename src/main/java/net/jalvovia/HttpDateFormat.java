package net.jalvovia;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Formats epoch milliseconds as an HTTP date (RFC 1123), as If-Modified-Since needs it. */
public final class HttpDateFormat {
    private HttpDateFormat() {
    }

    public static String format(long epochMillis) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(epochMillis));
    }
}
