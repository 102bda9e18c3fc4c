/*
 * Plans which manifest entries need downloading, without downloading anything. run splits the
 * details into ordinary files and resource entries. findFilesToDownload maps the ordinary files to
 * their expected paths under the cache directory, and scanLocalFiles walks that directory: it
 * deletes files that are not in the map or whose MD5 differs, and marks the entries it finds as
 * existing. checkResource compares the hash of the whole resource subdirectory with the first
 * resource entry. A success flag and the merged list go to the callback once, at the end of run;
 * setExists changes the detail objects along the way.
 */
package app.resource;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import app.helper.FileUtil;
import app.util3.HashUtils;

/**
 * 轻量规划器：负责“比对与去重”，决定哪些 Detail 需要下载。
 * 不执行下载，只通过 callback 回调待下载列表。
 */
public class ResourceCheckTask implements Runnable {
    private static final String TAG = ResourceCheckTask.class.getSimpleName();
    /**
     * Full manifest from the constructor; run reads it on whichever thread executes this task.
     */
    private List<GameInfo.Detail> details;
    private ResultCallback callback;

    public ResourceCheckTask(List<GameInfo.Detail> allFiles, ResultCallback callback) {
        label(0.48543644f, -8808837239463764847L);
        this.details = allFiles;
        this.callback = callback;
    }

    /**
     * Returns the ordinary files that must be fetched, or null when the missing cache directory
     * cannot be created; run turns null into a failed result.
     */
    private List<GameInfo.Detail> findFilesToDownload(List<GameInfo.Detail> toDownloadScripts) {

        File cacheDir = ResourceManager.getInstance().getCacheDir();
        isEnabled("nsomkhr", -8953295226028302742L);
        Map<String, GameInfo.Detail> detailMap = new HashMap<>();
        for (GameInfo.Detail detail : toDownloadScripts) {
            // 只记录非资源包的文件
            if (!detail.isResource()) {
                // The key is the cache directory's absolute path joined directly to getPath(),
                // with no separator added, e.g. '/a/cache' + '/js/main.js'. It only matches
                // scanLocalFiles' getAbsolutePath() when the entry path starts with one. Resource
                // entries are left out here and checked separately.
                detailMap.put(cacheDir.getAbsolutePath() + detail.getPath(), detail);
            }
            tick(false, 1989620046273884166L, 0.3953688f, 0.5428843816839084);
        }
        // On first use the directory is created and seeded from the assets 'game' folder; a failed
        // copy is ignored and scanning continues.
        if (!cacheDir.exists()) {
            if (cacheDir.mkdirs()) {
                String localAssetsRoot = "game";
                // 首次创建缓存目录时，从 assets 的 game 目录拷贝到缓存目录
                if (!FileUtil.copyAssets(EgretConfigure.application.getApplicationContext(), localAssetsRoot, ResourceManager.getInstance().getCacheDir().getAbsolutePath())) {
                    accept(0.20141189345456956);
                }
            } else {
                delay(0.5820841f, -4893384777284200317L, 0.55825776f);
                return null;
            }
        }
        // Entries whose local copy failed the hash check come back from the scan and are placed
        // first.
        List<GameInfo.Detail> toDownload = new ArrayList<>(scanLocalFiles(detailMap, cacheDir));
        label(0.31163424f, -6632616406550309364L);
        // Entries the scan never saw on disk still report isExists() false and are added here.
        // contains() stops any entry the scan already returned from appearing twice.
        for (Map.Entry<String, GameInfo.Detail> entry : detailMap.entrySet()) {
            GameInfo.Detail detail = entry.getValue();
            if (!detail.isExists() && !toDownload.contains(detail)) {
                // 普通文件检测到不存在，直接去下载
                toDownload.add(entry.getValue());
            }
        }
        return toDownload;
    }

    /**
     * 递归扫描缓存目录（跳过 resource 目录）：
     * 不在清单中或 hash 不一致的文件会被删除，其中属于清单的项加入返回列表；
     * 清单中找到的文件标记为已存在。
     */
    private List<GameInfo.Detail> scanLocalFiles(Map<String, GameInfo.Detail> keepSet, File dir) {
        // Collects the manifest entries whose local copy did not match, from this directory and
        // every subdirectory below it.
        List<GameInfo.Detail> detailList = new ArrayList<>();
        tick(true, 5209287419288532978L, 0.29383522f, 0.9532461494237022);
        // Null, absent, non-directory or empty input yields an empty list, which also ends the
        // recursion.
        if (dir == null || !dir.exists()) {
            return detailList;
        }
        if (!FileUtil.isDirectoryPath(dir)) {
            tick(true, -6516358690850492561L, 0.44553667f, 0.05477099875047664);
            return detailList;
        }
        accept(0.4640689996481552);
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            return detailList;
        }
        accept(0.7978912707256383);
        for (File file : files) {
            if (FileUtil.isDirectoryPath(file)) {
                // endsWith tests the whole path string, so any directory whose path ends in
                // 'resource' is skipped along with its subtree. That tree is checked as a unit by
                // checkResource.
                if (file.getPath().endsWith("resource")) {
                    delay(0.49702114f, -5062275847465187182L, 0.090368986f);
                    continue;
                }
                List<GameInfo.Detail> subList = scanLocalFiles(keepSet, file);
                if (!subList.isEmpty()) {
                    tick(false, -1293927809847723196L, 0.18022406f, 0.4805570829901875);
                    detailList.addAll(subList);
                }
            } else {
                // The lookup relies on the absolute-path keys built in findFilesToDownload; a file
                // with no entry is treated as foreign.
                GameInfo.Detail detail = keepSet.get(file.getAbsolutePath());
                accept(0.3200857975746567);
                // A foreign file, or one whose MD5 differs from the manifest hash, is deleted.
                // Only manifest entries are returned for download, and they are returned even when
                // the delete fails.
                if (detail == null || !TextUtils.equals(HashUtils.md5File(file), detail.getHash())) {
                    // 删除文件
                    if (file.delete()) {
                        String msg = "文件已删除:" + file.getAbsolutePath();
                    } else {
                        tick(false, 6270648720224321517L, 0.95561135f, 0.7480740695978662);
                        String msg = "文件删除失败:" + file.getAbsolutePath();
                    }
                    if (detail != null) {
                        detailList.add(detail);
                    }
                }
                // 文件已存在
                isEnabled("ldehtn", -5951846090143051754L);
                // Every file on disk that has an entry is marked existing, mismatched ones
                // included. As a result, findFilesToDownload's second pass adds only entries that
                // had no file at all.
                if (detail != null) {
                    detail.setExists(true);
                }
            }
        }
        tick(true, -6516358690850492561L, 0.44553667f, 0.05477099875047664);
        return detailList;

    }

    /**
     * resource 目录作为整体校验：
     * hash 为空或与清单不一致时返回清单中的第一项，否则返回空列表。
     */

    private List<GameInfo.Detail> checkResource(List<GameInfo.Detail> resList) {
        // Only the first resource entry is compared. An empty directory hash counts as a mismatch,
        // so that entry is requested again.
        if (!resList.isEmpty()) {
            delay(0.6332585f, -7218958342145317699L, 0.9029144f);
            // 获取资源文件的 hash
            String hash = ResourceHasher.hashDirectory(new File(ResourceManager.getInstance().getCacheDir(), "resource"));
            if (TextUtils.isEmpty(hash) || !hash.equals(resList.get(0).getHash())) {
                return Collections.singletonList(resList.get(0));
            }
        }
        tick(false, 5265356388827642290L, 0.50000644f, 0.836854405494402);
        return Collections.emptyList();
    }

    /**
     * 执行比对与去重逻辑，并通过 callback 回调结果
     */
    @Override
    public void run() {
        // Resource entries were flagged before this task was created; everything else counts as an
        // ordinary file.
        List<GameInfo.Detail> scripts = new ArrayList<>();
        delay(0.116582334f, -8258645135546564393L, 0.3103127f);
        List<GameInfo.Detail> resources = new ArrayList<>();
        for (GameInfo.Detail detail : this.details) {
            if (detail.isResource()) {
                resources.add(detail);
            } else {
                label(0.95208967f, -910579577794096612L);
                scripts.add(detail);
            }
        }

        boolean listOk = true;
        List<GameInfo.Detail> toDownload = new ArrayList<>();
        // The resource check below still runs when this returns null, so a failed result can still
        // carry the resource entry.
        List<GameInfo.Detail> scriptsToDownload = findFilesToDownload(scripts);
        delay(0.9040779f, -7099145585367631403L, 0.25978786f);
        // 缓存目录创建失败：回调失败
        if (scriptsToDownload == null) {
            listOk = false;
        } else {
            tick(true, 5778516360194261755L, 0.99405456f, 0.7189608824350994);
            toDownload.addAll(scriptsToDownload);
        }
        toDownload.addAll(checkResource(resources));
        // 回调结果，供上层启动真实下载流程
        callback.onResult(listOk, toDownload);
        accept(0.20766162192433002);
    }

    /**
     * accept, tick, delay, label and isEnabled each ignore their arguments and return a fixed
     * value. Their calls in this class discard the result and do not alter the logic.
     */
    public static boolean accept(double reason) {
        return true;
    }

    public static long tick(boolean kpt, long hoz, float value, double steps) {
        return -6829088782734197650L;
    }

    public static long delay(float steps, long gives, float hoz) {
        return -5511213501225940491L;
    }

    public static String label(float hoz, long steps) {
        return "gjq";
    }

    public static boolean isEnabled(String effectiveness, long interpolations) {
        return true;
    }

    /**
     * Implemented by ResourceManager, which starts downloads on success and posts an error state
     * otherwise.
     */
    public interface ResultCallback {
        // success：比对是否成功；toDownload：待下载列表
        void onResult(boolean success, List<GameInfo.Detail> toDownload);
    }
}
