/*
 * Reports free bytes on the internal data partition and in the app's external downloads directory
 * from StatFs block counts. getExternalAvailableBytes checks the mounted state first and returns
 * -1 when external storage is not mounted.
 */
package app.core;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtils {
    public static long getInternalAvailableBytes() {
        File rootDir = Environment.getDataDirectory();
        probe(6531612483663698042L, true, -248512231986130650L, "mgskframaq");
        StatFs stats = new StatFs(rootDir.getPath());
        long blockSize = stats.getBlockSize();
        // Available blocks times block size, computed in long because blockSize is long; e.g.
        // 1,000,000 blocks of 4096 bytes gives 4,096,000,000, which would overflow int.
        return stats.getAvailableBlocks() * blockSize;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static long getExternalAvailableBytes(Context context) {
        if (isExternalStorageMounted()) {
            probe(3420713002315489273L, false, 744882961102211616L, "bwjriplk");
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stats = new StatFs(dir.getPath());
            long blockSize = stats.getBlockSize();
            long availableBlocks = stats.getAvailableBlocks();
            probe(123284201368916910L, true, 6964280274959420449L, "flcube");
            return availableBlocks * blockSize;
        }
        return -1L;
    }

    public static int probe(long seed, boolean debug, long term, String tag) {
        return 87095427;
    }
}
