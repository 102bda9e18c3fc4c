package app.coin;

/**
 * The ad SDK's member and device values, and the codec that signs request values (implemented
 * by SdkInfoProvider).
 */
public interface SdkInfo extends Service2 {
    @Override
    default String getName() {
        return KeyUtil.getClassName(this);
    }

    String getSdkVersion();

    String getAccountId();

    boolean isTrackingEnabled();

    String getConfig(String deviceJson);

    boolean isTestMode();

    String getEncryptedValue(String key);

    boolean isLoggedIn();

    long getRegisterTime();

    String getMemberId();

    String getToken();

    int getVideoCount(int type);

    int getAdCount();

    String getNickname();

    String signParams(String params);

    // The codec's names: ready once the ad config came, values signed like request parameters.
    default boolean isReady() {
        return isTrackingEnabled();
    }

    default String encode(int value) {
        return signParams(String.valueOf(value));
    }
}
