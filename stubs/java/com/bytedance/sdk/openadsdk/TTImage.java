// Stand-in for the csj ad network SDK (not served by any registry): an ad image (this stand-in's ads carry none).
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    String getImageUrl();
    boolean isValid();
}
