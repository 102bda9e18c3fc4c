package app.request;

import pub.core.egret.storage.EgretRequest;

/**
 * Sends an HTTP request that the game made and answers it through the callback.
 */
public interface HttpRequest {
    void handleRequest(EgretRequest request, ResponseCallback callback);
}
