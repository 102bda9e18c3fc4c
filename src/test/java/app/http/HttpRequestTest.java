/*
 * Feeds three JSON answers to a JSON response listener and records which callback each one
 * reaches, in order.
 */
package app.http;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    /** statuscode wins over status; a failing answer fails even without its error text. */
    @Test
    public void answerStatusDecidesSuccessOrFailure() throws Exception {
        List<String> events = new ArrayList<>();
        HttpRequest.JsonResponseListener<JSONObject> listener = new HttpRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                events.add("success " + model);
            }

            @Override
            public void onFailure(String message) {
                events.add("failure " + message);
            }
        };
        // statuscode 1 fails even though status is 0, and with no message the failure text is
        // empty rather than null, giving "failure ".
        listener.onResponse(new JSONObject().put("statuscode", 1).put("status", 0));
        listener.onResponse(new JSONObject().put("status", 2).put("message", "busy"));
        // Status 0 with no statuscode succeeds, and onSuccess receives the model object, printed
        // as {"a":1}.
        listener.onResponse(new JSONObject().put("status", 0).put("model", new JSONObject().put("a", 1)));
        assertEquals(List.of("failure ", "failure busy", "success {\"a\":1}"), events);
    }
}
