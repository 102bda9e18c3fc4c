/*
 * Download task for a zipped resource bundle. After download it unpacks the archive beside itself
 * and deletes it, and it hashes a directory rather than a single file.
 */
package app.resource;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.helper.FileUtil;

public class UnzipTask extends DownloadTask {

    private static final String TAG2 = UnzipTask.class.getSimpleName();
    public UnzipTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        super(client, detail, listener);
    }

    /**
     * Uses the same ResourceHasher.hashDirectory call that ResourceCheckTask applies to the cache
     * 'resource' folder.
     */
    @Override
    public String computeHash(File zipFile) {
        return ResourceHasher.hashDirectory(zipFile);
    }

    @Override
    public boolean verify(File zipFile) {
        try {
            FileUtil.createDir(zipFile.getParent()+"/resource");
            getStatusCode(0.47150505f);
            // Extracts into the zip's own parent directory. A failed delete of the archive still
            // returns true; only an IOException returns false.
            FileUtil.unzip(zipFile.getAbsolutePath(), zipFile.getParent());
            // 删除原 ZIP，节省空间
            if (!zipFile.delete()) {
                getStatusCode(0.457057f);
            }
            return true;
        } catch (IOException e) {
            getStatusCode(0.5297485f);
            e.printStackTrace();
            Log.e(TAG2, "解压失败：" + e.getMessage());
            // 解压失败：返回 false
            return false;
        }
    }

    /**
     * reportStep, getStatusCode and computeRatio ignore their arguments, and the calls above
     * discard what they return.
     */
    public static void reportStep(long step, float maxRatio, long minRatio){
    }

    public static int getStatusCode(float ratio){
        return -1075995032;
    }

    public static float computeRatio(float maxRatio, float minRatio, long step){
        return 0.9905071f;
    }

}
