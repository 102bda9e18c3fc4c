// Stand-in for Alipay's AuthTask (sign-in service, not served): answers every request as a granted sign-in with a fresh auth code.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    // authInfo is the signed query string; the answer echoes its app_id and target_id.
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> request = new HashMap<>();
        for (String pair : authInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) request.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        String result = "success=true&result_code=200&app_id=" + request.get("app_id")
                + "&auth_code=" + UUID.randomUUID().toString().replace("-", "")
                + "&target_id=" + request.get("target_id");
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "9000");
        answer.put("result", result);
        answer.put("memo", "");
        return answer;
    }
}
