package app.listener;

/**
 * Hears the game resource sync: the bytes to download, the percent done and the sync state
 * (ResourceManager.DownloadState), on the main thread.
 */
public interface ValdeRiaDbHelper {
    void onTotalSize(long totalSize);

    void onProgressUpdate(int percent);

    void onStateChanged(int state);
}
