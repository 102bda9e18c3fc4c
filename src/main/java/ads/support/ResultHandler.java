/*
 * Callback interface through which an AdResult is passed to a single handle method.
 */
package ads.support;

import ads.info.AdResult;

public interface ResultHandler {
    void handle(AdResult result);
}
