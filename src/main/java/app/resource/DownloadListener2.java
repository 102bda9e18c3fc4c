/*
 * Callback pair a download task uses to report cumulative bytes received and a final result code.
 */
package app.resource;

import pub.core.egret.storage.GameInfo;

public interface DownloadListener2 {
    void onProgress(GameInfo.Detail detail, long progress);

    void onFinished(GameInfo.Detail detail, int result);
}
