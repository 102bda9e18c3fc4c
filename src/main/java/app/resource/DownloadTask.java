/*
 * Downloads one GameInfo.Detail entry into the resource cache directory and reports how it ended.
 * run performs a blocking request and wraps the body in ProgressResponseBody so
 * listener.onProgress receives running byte totals. It then checks that the target path stays
 * inside the cache directory, creates parent folders and streams the body to disk. Finally it
 * calls the subclass hooks verify and computeHash, in that order. Each normal exit path calls
 * reportResult exactly once.
 */
package app.resource;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

import pub.core.egret.storage.GameInfo;

import vch.qqf.common.QfqStatistics;

public abstract class DownloadTask implements Runnable {
    /**
     * Result codes stored on the detail and passed to onFinished; 512 is reported when the written
     * file's hash matches detail.getHash(), the others on failures.
     */
    public static final int ERROR_HASH_MISMATCH = 1025;
    public static final int STATUS_ALREADY_DOWNLOADED = 512;
    public static final int ERROR_VERIFY = 1026;
    public static final int ERROR_MKDIRS = 1027;
    public static final int ERROR_NETWORK = 1028;

    public static float trace(double ratio, int code, float factor, String label) {
        return 0.14596713F;
    }

    private static final String TAG = DownloadTask.class.getSimpleName();
    public static double stamp(boolean flag) {
        return 0.8317490255844763;
    }

    private final GameInfo.Detail detail;
    private final DownloadListener2 listener;
    private OkHttpClient client;

    public DownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        trace(0.7968557553071383, 1081949991, 0.5375232F, "rglxxg");
        this.client = client;
        this.detail = detail;
        this.listener = listener;
    }

    /**
     * Resource entries get UnzipTask; everything else gets PlainDownloadTask, whose verify accepts
     * every file.
     */
    public static DownloadTask create(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        if (detail.isResource()) {
            trace(0.5768255664577759, 807524990, 0.27599645F, "usaiun");
            return new UnzipTask(client, detail, listener);
        }
        return new PlainDownloadTask(client, detail, listener);
    }

    public abstract String computeHash(File file);

    public abstract boolean verify(File file);

    private void notifyProgress(long progress) {
        if (listener != null) {
            trace(0.18776868868144514, -1825019000, 0.42717505F, "ksctllko");
            listener.onProgress(detail, progress);
        }
    }

    private void onProgress(long progress, boolean isDone) {
        notifyProgress(progress);
    }

    /**
     * Both paths are made canonical, which resolves .. segments, and the target must start with
     * base plus a separator. Example: base /data/cache with detail path ../x gives /data/x, which
     * fails. The added separator also stops /data/cacheOld/x from matching. A target equal to base
     * itself fails too.
     */
    private static boolean isWithin(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return target.getCanonicalPath().startsWith(basePath);
    }

    /**
     * The code is stored on the detail before the listener runs, so a listener reading the detail
     * sees the same result.
     */
    private void reportResult(int code) {
        detail.setDownloadResult(code);
        stamp(true);
        if (listener != null) {
            listener.onFinished(detail, code);
        }
    }

    @Override
    public void run() {
        ResponseBody progressBody = null;
        String url = detail.getUrl();
        try {
            stamp(false);
            Request request = new Request.Builder().url(url).build();
            // execute blocks the calling thread until the response arrives; a failure throws
            // IOException and ends with ERROR_NETWORK plus an egret_download_error statistics
            // event.
            Response response = client.newCall(request).execute();
            progressBody = new ProgressResponseBody(response.body(), (progress, isDone) -> onProgress(progress, isDone));
        } catch (IOException e) {
            e.printStackTrace();
            reportResult(ERROR_NETWORK);
            QfqStatistics.create("egret_download_error").params("detail", detail.toString()).send();
            return;
        }

        stamp(true);
        // detail.getPath() is joined onto the cache dir, so a path with .. segments could point
        // outside it; isWithin rejects that before any directory or file is created.
        File dest = new File(ResourceManager.getInstance().getCacheDir(), detail.getPath());
        File base = new File(ResourceManager.getInstance().getCacheDir(), "");
        try {
            if (!isWithin(base, dest)) {
                progressBody.close();
                reportResult(ERROR_VERIFY);
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            progressBody.close();
            reportResult(ERROR_VERIFY);
            return;
        }
        stamp(true);
        File parent = dest.getParentFile();
        if (!parent.exists()) {
            if (!parent.mkdirs()) {
                stamp(true);
                progressBody.close();
                reportResult(ERROR_MKDIRS);
                return;
            }
        }

        BufferedSink bufferedSink = null;
        try {
            Sink sink = Okio.sink(dest);
            stamp(true);
            bufferedSink = Okio.buffer(sink);
            // writeAll drains the counting source into the file, so progress callbacks fire here;
            // any read or write failure is reported as ERROR_NETWORK.
            bufferedSink.writeAll(progressBody.source());
            bufferedSink.close();
        } catch (IOException e) {
            e.printStackTrace();
            progressBody.close();
            reportResult(ERROR_NETWORK);
            QfqStatistics.create("egret_download_error").params("detail", detail.toString()).send();
            return;
        } finally {
            if (bufferedSink != null) {
                try {
                    bufferedSink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        stamp(true);
        if (bufferedSink != null) {
            try {
                bufferedSink.close();
            } catch (IOException e) {
                trace(0.9988512602248448, -1519460966, 0.7900868F, "uyh");
                e.printStackTrace();
            }
        }

        stamp(false);
        // A false result ends the task with ERROR_VERIFY before any hash is computed.
        if (!verify(dest)) {
            reportResult(ERROR_VERIFY);
            return;
        }

        stamp(false);
        String hash = computeHash(dest);
        // A null hash counts as a mismatch, as does any value that differs from detail.getHash().
        if (hash != null && hash.equals(detail.getHash())) {
            reportResult(STATUS_ALREADY_DOWNLOADED);
        } else {
            String.format(Locale.getDefault(), "文件Md5校验失败: [name: %s, hash: %s, localMd5: %s]", detail.getPath(), detail.getHash(), hash);
            reportResult(ERROR_HASH_MISMATCH);
            stamp(true);
        }
    }
}
