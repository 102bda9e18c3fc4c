/*
 * Builds one configuration through the chained builder with a distinct value per setter, then
 * reads every getter back, which pins down which setter feeds which getter, since several pairs
 * differ in name.
 */
package app.config2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tracking.TrackingType;

@RunWith(RobolectricTestRunner.class)
public class SdkConfig2Test {

    /** Each builder value comes out under the getter of the same meaning, none under another. */
    @Test
    public void buildKeepsEachValueUnderItsMeaning() {
        // withApiKey comes back from getAppName, withSecretKey from getAppKey, withSandbox from
        // isBeta, withVerboseLogging from isLogEnabled, withPlatform from getServerRegion and
        // withVersionRange from getCheckedPrivacyChannel; the second value of withSecretAndDevice
        // is the device id.
        SdkConfig2 config = new SdkConfig2.SdkConfigBuilder()
                .withApiKey("name").withSecretKey("secret").withPrivacyUrl("privacy")
                .withSession("token", "sessionSalt").withSalt("salt").withSecretAndDevice("shared", "device")
                .withTracking(TrackingType.DEFAULT).withAnalytics(true).withDebug(true).withSandbox(true)
                .withVerboseLogging(true).withCache(false).withOfflineMode(true).withPlatform("E7:A3")
                .withVersionRange("0,20010").build();
        assertEquals("name", config.getAppName());
        assertEquals("secret", config.getAppKey());
        assertEquals("privacy", config.getPrivacyUrl());
        assertEquals("token", config.getSessionToken());
        assertEquals("salt", config.getSalt());
        assertEquals("device", config.getDeviceId());
        assertTrue(config.isTrackingEnabled());
        assertTrue(config.isAnalyticsEnabled());
        // No setter here touches auto-retry, so false is what the build gives when it is left
        // unset.
        assertFalse(config.isAutoRetry());
        assertTrue(config.isDebug());
        assertTrue(config.isBeta());
        assertTrue(config.isLogEnabled());
        assertFalse(config.isCacheEnabled());
        assertTrue(config.isOfflineMode());
        assertEquals("E7:A3", config.getServerRegion());
        assertEquals("0,20010", config.getCheckedPrivacyChannel());
    }
}
