/*
 * A singleton that fetches the remote manifest, has ResourceCheckTask decide what to fetch, runs
 * the downloads on a five-thread pool and reports to one listener on the main thread.
 * fetchManifest only starts from the idle state; a usable manifest is submitted as a check task,
 * whose onResult calls startDownload. Each download reports back through the DownloadListener2
 * methods, which may run on pool threads. For that reason, per-file byte counts sit in a
 * concurrent map, and an atomic counter picks the last finisher to post the final state. Every
 * state change goes through postState, which stores it and forwards it to the listener via the
 * main-looper handler.
 */
package app.resource;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.ad.SdkManager;
import app.listener.ValdeRiaDbHelper;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 资源管理器（单例），负责从远端拉取清单并调度下载。
 */
@SuppressWarnings("unused")
public class ResourceManager implements DownloadListener2, ResourceCheckTask.ResultCallback {

    private static final String TAG = "\u13ce";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile ResourceManager instance;
    /**
     * 当前状态
     */
    private int state;
    /**
     * 记录所有下载失败的文件信息
     */
    private final List<GameInfo.Detail> failedDetails = new ArrayList<>();

    /**
     * 监听回调
     */
    private ValdeRiaDbHelper listener;
    /**
     * 总共需要下载的大小
     */
    private long totalSize;
    /**
     * 记录已下载的大小（使用线程安全的 ConcurrentHashMap）
     */
    private final ConcurrentHashMap<String, Long> downloadedSizes = new ConcurrentHashMap<>();
    /**
     * 使用原子计数器，确保计数操作的线程安全性
     */
    private final AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Counts unsuccessful manifest replies and is not reset while this instance lives, so after
     * four in total every later bad reply posts failure instead of retry.
     */
    private int retryCount = 0;

    /**
     * 主线程 Handler，用于向监听回调安全分发事件
     */
    private final Handler mainHandler;
    private ExecutorService executor;
    private ResourceApi api;
    private OkHttpClient httpClient;
    /**
     * Cleared through setEnabled; while false, fetchManifest posts failure without making any
     * request.
     */
    private boolean enabled = true;
    /**
     * Static, so the computed cache path survives release() and is shared by later instances.
     */
    private static String cachedDirPath;

    /**
     * Builds the HTTP stack once. System proxies are bypassed, connections time out after 10 s,
     * and reads or writes after 60 s. The base URL is read from configuration here, so a later
     * change to it needs a new instance.
     */
    private ResourceManager() {
        mainHandler = new Handler(Looper.getMainLooper());
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
        this.httpClient = client;
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(EgretConfigure.getInstance().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = retrofit.create(ResourceApi.class);
        // The same pool runs the check task and every download task.
        executor = Executors.newFixedThreadPool(5);
    }

    public static ResourceManager getInstance() {
        // The unsynchronized first read avoids taking the lock once the instance exists; the
        // second read inside the lock stops two threads from both constructing one.
        if (instance == null) {
            synchronized (ResourceManager.class) {
                if (instance == null) {
                    instance = new ResourceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Retrofit 接口：获取游戏资源列表
     */
    public interface ResourceApi {
        /**
         * The '_' query parameter carries the current time, so every manifest request has a
         * distinct URL.
         */
        @GET("resource.json")
        Call<GameInfo> fetchResource(@Query("_") long timestamp);

        @GET("{code}/resource.json")
        Call<GameInfo> fetchResourceByCode(@Path("code") String code, @Query("_") long timestamp);
    }

    /**
     * 拉取远端资源清单
     */
    public void fetchManifest() {
        // While disabled, the call stores and notifies failure without touching the network.
        if (!enabled) {
            state = DownloadState.STATE_FAILED;
            postState(DownloadState.STATE_FAILED);
            return;
        }
        // Any non-idle state, including a finished or failed one, makes this a no-op; retry()
        // resets to idle before calling again.
        if (state != DownloadState.STATE_IDLE) {
            return;
        }
        state = DownloadState.STATE_LOADING;
        Call<GameInfo> call;
        // Configuration chooses between the root manifest and one found under the app id as a path
        // segment.
        if (SdkManager.getInstance().getConfig().isDefaultPath()) {
            call = api.fetchResource(System.currentTimeMillis());
        } else {
            call = api.fetchResourceByCode(EgretConfigure.getInstance().getAppId(), System.currentTimeMillis());
        }
        call.enqueue(new Callback<GameInfo>() {
            @Override
            public void onResponse(Call<GameInfo> call, Response<GameInfo> response) {
                GameInfo gameInfo = response.body();
                // A non-2xx reply or an empty body counts as a failed attempt: the first three
                // post STATE_RETRY, the fourth and later post STATE_FAILED.
                if (!response.isSuccessful() || gameInfo == null) {
                    String msg = "onResponse:" + response.message();
                    retryCount++;
                    postState(retryCount > 3 ? DownloadState.STATE_FAILED : DownloadState.STATE_RETRY);
                    return;
                }
                List<GameInfo.Detail> allFiles = new ArrayList<>();
                List<GameInfo.Detail> scripts = gameInfo.getScriptChecksums();
                if (scripts != null && !scripts.isEmpty()) {
                    allFiles.addAll(scripts);
                }
                // The single resource entry is flagged so ResourceCheckTask checks it as a whole
                // directory instead of file by file.
                GameInfo.Detail resource = gameInfo.getResourceChecksum();
                if (resource != null) {
                    resource.setResource(true);
                    allFiles.add(resource);
                }
                // A manifest with neither scripts nor a resource entry is a failure.
                if (allFiles.isEmpty()) {
                    postState(DownloadState.STATE_FAILED);
                    return;
                }
                // 提交给规划任务处理
                executor.submit(new ResourceCheckTask(allFiles, ResourceManager.this));
            }

            @Override
            public void onFailure(Call<GameInfo> call, Throwable t) {
                String msg = "onFailure:" + t.getMessage();
                // 拉取清单失败：发布失败状态
                postState(DownloadState.STATE_FAILED);
            }
        });
    }

    /**
     * 根据待下载的 Detail 列表启动下载
     * 由 onResult 或 retry 调用
     */
    private void startDownload(List<GameInfo.Detail> toDownload) {
        // Failures from an earlier round are dropped; only files in this round count from here on.
        failedDetails.clear();
        if (toDownload == null) {
            state = DownloadState.STATE_FAILED;
            postState(DownloadState.STATE_FAILED);
            return;
        }
        // 计算总大小并初始化已下载记录
        totalSize = 0L;
        downloadedSizes.clear();
        for (GameInfo.Detail detail : toDownload) {
            downloadedSizes.put(detail.getPath(), 0L);
            totalSize += detail.getSize();
        }
        postTotalSize(totalSize);

        // 初始化待完成文件计数
        pendingCount.set(toDownload.size());

        // 边界情况：待下载列表为空，所有文件已是最新，发布成功状态
        if (pendingCount.get() == 0) {
            postState(DownloadState.STATE_SUCCESS);
            return;
        }
        // 提交每个文件的下载任务到线程池（查重逻辑已内置到 ResourceCheckTask 中，不需要逐个判断）

        for (GameInfo.Detail detail : toDownload) {
            String msg = "开始下载:" + detail.getPath();
            // DownloadTask.create builds the task for this detail; results come back through
            // onProgress and onFinished.
            executor.execute(DownloadTask.create(this.httpClient, detail, this));
        }
    }

    private void postTotalSize(long total) {
        // The stored state reads STATE_SIZE_KNOWN from here until a later post changes it.
        state = DownloadState.STATE_SIZE_KNOWN;
        mainHandler.post(() -> dispatchTotalSize(total));
    }

    private void dispatchTotalSize(long total) {
        if (listener != null) {
            listener.onTotalSize(total);
        }
    }

    @Override
    public void onFinished(GameInfo.Detail detail, int result) {
        onDetailDone(result, detail);
    }

    @Override
    public void onProgress(GameInfo.Detail detail, long bytesRead) {
        // Progress is the sum of all per-file counts over totalSize. Example: totalSize is 200,
        // one file is at 50, and a 100-byte file reports 300 read. The latter clamps to 100, the
        // sum is 150, and 75 is posted.
        Long previous = downloadedSizes.get(detail.getPath());
        long old = (previous == null) ? 0L : previous;
        // 不超过文件大小，避免进度超过 100
        long safe = Math.min(detail.getSize(), bytesRead);
        // 只允许增长，避免进度回退
        if (old < safe) {
            downloadedSizes.put(detail.getPath(), safe);
        }
        long done = 0L;
        for (Long v : downloadedSizes.values()) {
            if (v != null) done += v;
        }
        // The int cast truncates, so 149 of 200 bytes (74.5) shows as 74.
        float progress = (float) done * 100f / totalSize;
        postProgress((int) progress);
    }

    private void postProgress(int progress) {
        mainHandler.post(() -> dispatchProgress(progress));
    }

    private void dispatchProgress(int progress) {
        if (listener != null) {
            listener.onProgressUpdate(progress);
        }
    }

    /**
     * 处理文件下载结果
     */
    private void onDetailDone(int result, GameInfo.Detail detail) {
        // 1) 是否成功取决于状态码
        final boolean success = (result == DownloadState.STATE_SUCCESS);

        // 2) 若失败：加入失败集合
        if (!success) {
            // Locked because several pool threads may record failures at once, and ArrayList is
            // not thread-safe.
            synchronized (failedDetails) {
                failedDetails.add(detail);
            }
        }
        // ---------------- 并发计数收敛 ----------------
        // 3) 只有最后一个完成的任务，才执行“状态收敛动作”
        int remaining = pendingCount.decrementAndGet();
        // decrementAndGet gives each finisher a distinct value, so exactly one call sees zero and
        // posts the final state; with three files the counts go 2, 1, 0.
        if (remaining > 0) {
            // 还有任务没完成：非最后线程直接返回
            return;
        }

        // ---------------- 最后一个完成的任务：做最终收敛 ----------------
        if (failedDetails.isEmpty()) {
            // 全部成功
            postState(DownloadState.STATE_SUCCESS);
        } else {
            // 存在失败：先发布第一个非空失败项的下载结果，再发布本次失败结果
            boolean report = false;
            // The first non-null failed entry's own result is posted, then the caller's result if
            // it also failed, so up to two state posts are made.
            for (int i = 0; i < failedDetails.size(); i++) {
                // Null entries are skipped; if every failed entry is null, nothing is posted at
                // all.
                GameInfo.Detail d = failedDetails.get(i);
                if (d != null) {
                    postState(d.getDownloadResult());
                    report = true;
                    break;
                }
            }
            // The second post happens only when the finishing file itself failed; if it succeeded,
            // only the first failure's result is reported.
            if (report && !success) {
                postState(result);
            }
        }
    }

    /**
     * Each post delivers the state it was given, so a failure posted just before another state
     * still reaches the listener.
     */
    private void postState(int state) {
        // Stored before posting, so getState() reflects it at once, while the listener hears it
        // later on the main thread.
        this.state = state;
        mainHandler.post(() -> dispatchState(state));
    }

    private void dispatchState(int state) {
        // Events that arrive while no listener is set are dropped, not queued.
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    @DownloadState
    public int getState() {
        return state;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public File getCacheDir() {
        // Computed once per process. The index URL, up to and including its last '/', becomes path
        // segments under the root: the first '://' turns into '/' and every other ':' into '#0A',
        // so a host part 'h:8080' becomes 'h#0A8080'. A URL with no '/' gives an empty suffix.
        if (TextUtils.isEmpty(cachedDirPath)) {
            String indexUrl = EgretConfigure.getInstance().getIndexUrl();
            // 最后一个 '/' 的位置
            int pos = indexUrl.lastIndexOf('/');
            // 截取到最后一个 '/'（含）为止的部分
            String baseUrl = indexUrl.substring(0, pos + 1);
            cachedDirPath = getRootDirPath() + "/" + baseUrl.replaceFirst("://", "/").replace(":", "#0A");
        }
        File dir = new File(cachedDirPath);
        if (!dir.exists()) {
            // If the directory is missing, it is recreated here on each call.
            dir.mkdirs();
        }
        return dir;
    }

    @Override
    public void onResult(boolean computed, List<GameInfo.Detail> scriptsToDownload) {
        // 计算失败：发布失败状态
        if (!computed) {
            // The check task reports false only when the cache directory could not be created; any
            // partial list it sent is discarded.
            postState(DownloadState.STATE_ERROR);
            return;
        }
        startDownload(scriptsToDownload);
    }

    public void retry() {
        // With no recorded failures the whole flow restarts; state goes back to idle first because
        // fetchManifest ignores any other state.
        if (failedDetails.isEmpty()) {
            state = DownloadState.STATE_IDLE;
            fetchManifest();
            return;
        }
// 将失败列表转换为待下载列表，交给下载流程处理
        List<GameInfo.Detail> toDownload = new ArrayList<>(failedDetails);
        startDownload(toDownload);
    }

    /**
     * 设置监听器
     */
    public void setListener(ValdeRiaDbHelper listener) {
        this.listener = listener;
    }

    /**
     * 释放资源（移除回调/关闭执行器/清理实例）
     */
    public void release() {
        // Pending posts to the listener are dropped. shutdown lets queued and running tasks finish
        // but accepts no new ones, so this manager cannot download again and the next getInstance
        // builds a fresh one.
        mainHandler.removeCallbacksAndMessages(null);
        failedDetails.clear();
        downloadedSizes.clear();
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }
        instance = null;
    }

    public String getRootDirPath() {
        // Storage directory plus the configured name; an empty string is returned when that
        // directory is absent and cannot be created.
        File root = new File(EgretConfigure.getInstance().getStorageDir(), EgretConfigure.getInstance().getDirName());
        if (!root.exists()) {
            if (!root.mkdirs()) {
                return "";
            }
        }
        return root.getAbsolutePath();
    }

    /**
     * buildKey, computeValue and computeWeight ignore their arguments and return fixed values.
     */
    public static String buildKey(long value, boolean flag) {
        return "cwpldgs";
    }

    public static double computeValue(float delta, long value) {
        return 0.749519470774929d;
    }

    public static double computeWeight() {
        return 0.2693711744864673d;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadState {
        /**
         * Source-only int codes for posted states; onDetailDone treats only STATE_SUCCESS (512) as
         * a successful file result.
         */
        int STATE_IDLE = 0, STATE_LOADING = 1, STATE_SIZE_KNOWN = 2, STATE_SUCCESS = 512, STATE_FAILED = 513,
                STATE_LIST_FAILED = 1025, STATE_ERROR = 1024, STATE_PROCESSING = 1026, STATE_RETRY = 1280,
                STATE_RETRY_LATER = 1281, STATE_PAUSED = 1027, STATE_CANCELLED = 1028;
    }
}
