package vch.qqf.common.loader;

/**
 * Fetches the remote configs; each answer is the config's JSON text.
 */
public interface QfqConfigInterfaceLoader {
    void fetchAbTestData(int appVisibility, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(String config);
    }
}
