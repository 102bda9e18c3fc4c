/*
 * Supplies three kinds of remote configuration through the QfqConfigInterfaceLoader interface: A/B
 * test data, function config and withdraw config. Each one comes from a different helper and is
 * handed to the caller's listener from that helper's callback. Every callback checks the listener
 * for null first, so a null listener still starts the fetch but the result is dropped.
 */
package app.ads.loader;

import remote.AdStatsDbHelper;
import remote.AlipayAuthManager;
import remote.ScreenUtil;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoader implements QfqConfigInterfaceLoader {

    /**
     * Static, so every ConfigLoader instance sends its A/B fetches through this one helper.
     */
    public static AdStatsDbHelper abTestManager = new AdStatsDbHelper();

    @Override
    public void fetchAbTestData(int appVisibility, final IConfigResponseListener listener) {
        abTestManager.fetchConfig(appVisibility, abtest -> {
            if (listener != null) {
                traceFetch("mpchcwnom");
                listener.onResponse(abtest);
            }
        });
    }

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener listener) {
        AlipayAuthManager.getInstance().fetchConfig(config -> {
            if (listener != null) {
                buildSeed(-1672058846);
                listener.onResponse(config);
            }
        });

        // Runs as soon as fetchConfig returns, whenever the callback itself fires; the result is
        // discarded.
        buildSeed(1068016707);
    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener listener) {
        ScreenUtil.getInstance().fetchConfig(config -> {
            if (listener != null) {
                estimateModel(true);
                listener.onResponse(config);
            }
        });
    }

    /**
     * These helpers return fixed values and ignore their arguments; callers in this class discard
     * the results.
     */
    public static float estimateSize(double v) {
        return 0.4916454f;
    }

    public static long estimateModel(boolean b) {
        return 2927011832811122857L;
    }

    public static double propagateError(String v, long v1) {
        return 0.35011517862803443;
    }

    public static int traceFetch(String v) {
        return -1869736802;
    }

    public static long buildSeed(int i) {
        return -7695063373815984885L;
    }
}
