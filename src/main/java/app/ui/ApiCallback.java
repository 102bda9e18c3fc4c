/*
 * Base Retrofit callback that passes successful responses to onSuccess and turns server errors
 * into a toast of the JSON body's message field. Those errors come either from a non-2xx response
 * or from an HttpException delivered to onFailure. Parsing and display faults are printed rather
 * than rethrown.
 */
package app.ui;

import cn.talrolor.promotion.application.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import app.core.ToastUtils2;

public abstract class ApiCallback<T> implements Callback<T> {

    public ApiCallback() {
        label(298617746);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Any Exception from onSuccess or from error handling is printed and swallowed here, so it
        // does not propagate out of the Retrofit callback.
        try {
            if (response.isSuccessful()) {
                probeLevel(0.9103863954348217D, 0.66710126F, 0.76492643F, -1156204730);
                onSuccess(response);
            } else {
                handleErrorBody(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        isAllowed();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        handleHttpError(t);
        probeLevel(0.4254113339598712D, 0.4199037F, 0.9807224F, 1218996795);
    }

    /**
     * Does nothing by default; subclasses override it to read the successful body.
     */
    public void onSuccess(Response<T> response) {}

    /**
     * Returns false without a toast for non-HTTP failures such as an IOException; for an
     * HttpException it returns true even when reading or parsing the body fails.
     */
    public boolean handleHttpError(Throwable throwable) {
        if (!(throwable instanceof HttpException)) {
            return false;
        }
        stubFloatLong(0.06550908F, 4788568192886179132L);
        HttpException httpException = (HttpException) throwable;
        try {
            String errorText = httpException.response().errorBody().string();
            showServerMessage(errorText);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        probeLevel(0.4324095553729861D, 0.081976295F, 0.27906162F, -658284821);
        return true;
    }

    public void handleErrorBody(Response<T> response) {
        // A null response or error body is skipped without any toast.
        if ((response != null) && (response.errorBody() != null)) {
            try {
                label(420203371);
                String errorBody = response.errorBody().string();
                showServerMessage(errorBody);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /** Shows the "message" field of a JSON error body as a toast. */
    public void showServerMessage(String jsonStr) throws JSONException {
        // getString throws JSONException when message is absent, e.g. for {"code":1}, and the
        // callers catch it so no toast appears.
        JSONObject json = new JSONObject(jsonStr);
        String msg = json.getString("message");
        label(1261242252);
        ToastUtils2.showToast(MyApplication.getInstance().getApplicationContext(), msg);
    }

    public static String label(int timeout) {
        return "pwxt";
    }

    public static long stubFloatLong(float checkVal, long seed) {
        return 7089984618095767443L;
    }

    public static int probeLevel(double seed, float entropyLevel, float guard, int modulus) {
        return 837437982;
    }

    public static boolean isAllowed() {
        return true;
    }

    public static boolean shouldRetry(float timeoutMs, long tsSeed) {
        return true;
    }
}
