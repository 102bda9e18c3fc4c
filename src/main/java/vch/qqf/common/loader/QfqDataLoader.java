package vch.qqf.common.loader;

/**
 * The app's ad SDK data handed to the SDK in QfqSdkInfo.
 */
public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
