/*
 * Static checks run before a FileDownloader task starts, together with the shared app context and
 * the callback interfaces used around downloads. Each check, on a hit, pushes a message snapshot
 * into MessageSnapshotFlow and returns true, so the caller skips starting the download.
 * checkPathConflict reports a clash of temp paths as an error, checkComplete reports an active
 * download as a warning, and checkFileExists reports an existing file that can be reused.
 */
package app.download2;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.IThreadPoolMonitor;
import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.stream.FileDownloadOutputStream;

import java.io.File;
import java.io.IOException;

public class DownloadUtils {

    /**
     * Static and null until setAppContext is called. getAppContext returns it unchanged.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /**
     * Runs only when both paths are non-null. The checker looks for another running task that uses
     * the same temp path as downloadId.
     */
    public static boolean checkPathConflict(int downloadId, long totalBytes, String path
            , String targetPath, IThreadPoolMonitor checker) {
        if (targetPath != null && path != null) {
            int conflictCode = checker.findRunningTaskIdBySameTempPath(path, downloadId);
            // Zero means no other task holds the path. Any other value is that task's id, and it
            // is placed into the PathConflictException.
            if (conflictCode != 0) {
                MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchException(downloadId, totalBytes,
                        new PathConflictException(conflictCode, path, targetPath)));
                return true;
            }
        }
        return false;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * On true, a warn message (the task is already downloading) has already been dispatched, so the
     * caller should not start the download.
     */
    public static boolean checkComplete(
            int downloadId, FileDownloadModel downloadModel
            , IThreadPoolMonitor checker, boolean isExists) {
        // The warning snapshot carries the model's current soFar and total, so listeners see the
        // progress of the download that is already running.
        if (checker.isDownloading(downloadModel)) {
            MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchWarn(downloadId
                    , downloadModel.getSoFar(), downloadModel.getTotal(), isExists));
            return true;
        }
        return false;
    }

    /**
     * When isSameTask is true the check is skipped and returns false. A null path, or a path with
     * no file on disk, also gives false. Only an existing file emits the reuse snapshot and
     * returns true.
     */
    public static boolean checkFileExists(int downloadId, String path, boolean isSameTask, boolean isExists) {
        if (isSameTask) {
            return false;
        }
        if (path != null) {
            final File file = new File(path);
            if (file.exists()) {
                MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchCanReusedOldFile(downloadId, file, isExists));
                return true;
            }
        }
        return false;
    }

    /**
     * Must set context to get correct {@link #getAppContext()}.
     */
    public static void setAppContext(final Context context) {
        appContext = context;
    }

    /**
     * Opens a connection for a target file path and may throw IOException.
     */
    public interface StreamFactory {
        FileDownloadConnection create(String targetFilePath) throws IOException;
    }

    /**
     * isSupported reports whether inspect can be used; inspect turns a file into an output stream.
     */
    public interface FileInspector {
        boolean isSupported();

        FileDownloadOutputStream inspect(File file) throws IOException;
    }

    /**
     * Receives a task's id, url, path and total bytes and returns an int.
     */
    public interface ProgressCallback {
        int report(int downloadId, String url, String path, long totalBytes);
    }

    /**
     * Two entry points returning ints: one for an existing task with its completion state, one for
     * a path and url with a force flag.
     */
    public interface ResultHandler {
        int handleExisting(int downloadId, String path, String url, boolean completed);

        int handle(String path, String url, boolean force);
    }

    /**
     * Supplies the FileDownloadDatabase on demand.
     */
    public interface SourceProvider {
        FileDownloadDatabase get();
    }
}
