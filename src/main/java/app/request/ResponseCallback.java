/*
 * Receives the EgretResponse that an HttpRequest produces for a game request.
 */
package app.request;

import pub.core.egret.storage.EgretResponse;

public interface ResponseCallback {
    void onResult(EgretResponse response);
}
