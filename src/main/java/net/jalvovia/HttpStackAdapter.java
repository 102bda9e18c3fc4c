package net.jalvovia;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;

/**
 * Runs a legacy {@link HttpStack} as a {@link BaseHttpStack}. Volley's own adapter for this
 * (AdaptedHttpStack) is package-private, so it is reached through reflection and does the work.
 */
public class HttpStackAdapter extends BaseHttpStack {
    private final BaseHttpStack adapted;

    public HttpStackAdapter(HttpStack legacyStack) {
        try {
            Constructor<?> constructor = Class.forName("com.android.volley.toolbox.AdaptedHttpStack")
                    .getDeclaredConstructor(HttpStack.class);
            constructor.setAccessible(true);
            adapted = (BaseHttpStack) constructor.newInstance(legacyStack);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        return adapted.executeRequest(request, additionalHeaders);
    }
}
