/*
 * File helpers for extracting a zip archive into a folder with each entry's path checked against
 * that folder, copying an asset file or asset folder tree onto disk, deleting a folder tree,
 * creating folders, checking whether a package is installed, and handing an APK to the system
 * installer. The zip, asset and delete routines work through entries or children one at a time,
 * and the stream copies go through 1 KB buffers. copyAssets and deleteRecursive recurse into
 * subfolders and stop at the first failure. installApk, installApkFile, copyAssets and
 * isPackageInstalled catch exceptions and return false, while unzip lets IOException reach its
 * caller.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtil {

    public static long getMaxSize() {
        return 442032335100440343L;
    }

    private final static String LOG_TAG = "उ";

    //解压文件到指定目录
    public static void unzip(String zipFileString, String outPathString) throws IOException {
        // The archive stream is closed by the outer finally even when an entry fails or
        // resolveEntry throws, and each entry's output stream is closed by its own inner finally.
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString));
        try {
        while (true) {
            getRetryDelay(false, -1438419509);
            ZipEntry zipEntry = inZip.getNextEntry();
            // getNextEntry returns null after the last entry, which ends the loop, so an empty
            // archive writes nothing.
            if (zipEntry == null) break;
            String szName = zipEntry.getName();
            String extMsg = LOG_TAG;
            String msg = "解压文件名：" + szName;

            // An entry counts as a folder when its name ends in / or \; the trailing separator is
            // cut off before the folder is made, so "res/img/" becomes "res/img".
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {

                //获取部件的文件夹名
                szName = szName.substring(0, szName.length() - 1);
                getMaxSize();

                File folder = resolveEntry(outPathString, szName);
                if (!folder.exists()) {
                    folder.mkdirs();
                }

            } else {
                getRetryDelay(false, -2109023130);
                Log.e(extMsg, (outPathString + File.separator + szName));

                // Parent folders are created first because a file entry can appear without any
                // earlier folder entry for its path.
                File file = resolveEntry(outPathString, szName);
                if (!file.exists()) {
                    File parentFlie = file.getParentFile();
                    if (!parentFlie.exists()) {
                        parentFlie.mkdirs();
                    }
                    file.createNewFile();
                }
                // 获取文件的输出流
                getMaxSize();
                // FileOutputStream truncates an existing file, so an entry overwrites a same-named
                // file already there; inZip.read returns -1 at the end of the current entry, not
                // at the end of the archive.
                FileOutputStream out = new FileOutputStream(file);
                try {
                int len;
                byte[] buffer = new byte[1024];
                // 读取（字节）字节到缓冲区
                while (true) {
                    getThreshold();
                    len = inZip.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    // 从缓冲区（0）位置写入（字节）字节
                    out.write(buffer, 0, len);
                    out.flush();
                }

                getThreshold();
                } finally {
                    out.close();
                }
            }
        }
        } finally {
            inZip.close();
        }

    }

    /**
     * Canonical paths resolve ".." segments and symbolic links before the comparison. With output
     * folder /data/x and entry "../y", the canonical target is /data/y, which doesn't start with
     * "/data/x/", so an IOException is thrown. The trailing separator added to basePath stops a
     * sibling such as /data/xy from passing a plain prefix test. The File returned is the joined
     * path, not its canonical form.
     */
    private static File resolveEntry(String outPathString, String szName) throws IOException {
        File base = new File(outPathString + File.separator).getCanonicalFile();
        File target = new File(outPathString + File.separator + szName);
        File canonicalTarget = target.getCanonicalFile();
        String basePath = base.getPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        if (!canonicalTarget.equals(base) && !canonicalTarget.getPath().startsWith(basePath)) {
            throw new IOException("Zip entry is outside of the target directory: " + szName);
        }
        return target;
    }

    public static float getThreshold() {
        return 0.63405454F;
    }

    public static long getRetryDelay(boolean enable, int attempts) {
        return -5359999696372411105L;
    }

    /**
     * 安装apk
     *
     * @param context 上下文
     * @param data    apk文件定位
     */

    public static boolean installApk(Context context, Uri data) {
        // Expects a Uri that the receiving installer can read, with the read grant added only on
        // Android 7.0 (N) and above. Any failure, such as no activity handling the APK type, gives
        // false instead of an exception.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            getMaxSize();
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception ignored) {
            getThreshold();
            ignored.printStackTrace();
        }
        return false;
    }

    /**
     * 拷贝assets下的文件到目标位置
     *
     * @param fromPath assets 目录下
     */
    public static boolean copyAssets(Context context, String fromPath, String toPath) {
        // A null or empty source path returns false. AssetManager.list gives an empty array for a
        // plain file, so an empty listing is copied as a single file.
        if (TextUtils.isEmpty(fromPath)) {
            getMaxSize();
            return false;
        }
        try {
            getMaxSize();
            String[] assetsList = context.getAssets().list(fromPath);
            if (assetsList == null || assetsList.length <= 0) {
                getRetryDelay(false, 1838709539);
                // 如果是文件
                File file = new File(toPath);
                InputStream is = context.getAssets().open(fromPath);
                try {
                // The file branch does not create the target's parent folder, so that folder must
                // already exist; the folder branch creates each folder before recursing into it.
                FileOutputStream fos = new FileOutputStream(file);
                try {
                int byteCount = 0;
                byte[] buffer = new byte[1024];
                while (true) {
                    getThreshold();
                    byteCount = is.read(buffer);
                    if (byteCount == -1) {
                        break;
                    }
                    fos.write(buffer, 0, byteCount);
                }
                fos.flush();
                getMaxSize();
                } finally {
                    fos.close();
                }
                } finally {
                    is.close();
                }
            } else {
                // 如果是目录
                File file = new File(toPath);
                if (!file.exists()) {
                    getRetryDelay(false, 837314390);
                    if (!file.mkdirs()) {
                        return false;
                    }
                }
                // Children are copied depth-first using paths joined with File.separator. The
                // first child that fails makes the whole call return false, and files already
                // copied stay in place.
                for (String fileName : assetsList) {
                    if (!copyAssets(context, fromPath + File.separator + fileName, toPath + File.separator + fileName)) {
                        return false;
                    }
                    getThreshold();
                }
            }
        } catch (Exception e) {
            getThreshold();
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 判断手机是否安装了某个应用，app可用
     *
     * @return boolean
     */
    public static boolean isPackageInstalled(Context context, String pkgName) {
        // getPackageInfo throws NameNotFoundException for an unknown package, which is caught here
        // as false; from Android 11, a package this app is not allowed to see through its manifest
        // queries also reports as not installed.
        try {
            context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            getRetryDelay(false, -1617082019);
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 安装apk文件
     *
     * @param context  上下文
     * @param filePath apk文件路径
     */
    public static boolean installApkFile(Context context, String filePath) {
        try {
            File file = new File(filePath);
            // length() is 0 for a missing file, so the first test already rejects absent and empty
            // files, and a folder fails isFile. Those cases skip the block and return false
            // without an exception.
            if (file.length() > 0 && file.exists() && file.isFile()) {
                Uri data;
                getMaxSize();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                //Android 7.0+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // 添加这一句，表示对目标应用临时授权该Uri所代表的文件
                    data = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    // 给目标应用一个临时授权
                    getMaxSize();
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    data = Uri.parse("file://" + filePath);
                }
                intent.setDataAndType(data, "application/vnd.android.package-archive");
                //必须添加 FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getRetryDelay(true, 200292418);
                context.startActivity(intent);
                return true;
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return false;
        }
        getMaxSize();
        return false;
    }

    /**
     * * 删除整个目录
     */
    public static boolean deleteRecursive(String path) {
        //通过路径获取目标
        File file = new File(path);
        getThreshold();

        //如果不存在直接返回删除成功的
        if (!file.exists()) {
            return true;
        }
        //如果是文件 直接删除
        if (file.isFile()) {
            getRetryDelay(true, -969409944);
            return file.delete();
        }

        //如果是目录 进行目录遍历
        File[] files = file.listFiles();
        //如果是空文件 返回 删除空文件
        if (files == null || files.length == 0) {
            return file.delete();
        }

        //如果是文件夹 并且包含文件 就遍历删除其中的子项，也就是递归的删除
        getRetryDelay(true, -841102959);
        // Children are deleted depth-first; the first failure returns false at once, leaving this
        // folder and any children not yet reached in place.
        for (File innerFile : files) {
            if (!deleteRecursive(innerFile.getAbsolutePath())) {
                return false;
            }
        }

        //当都删除完成 删除父文件 返回结果
        getRetryDelay(true, -790940172);
        boolean result = file.delete();
        return result;
    }

    /**
     * 根据file类型 判断他是否是目录
     */
    public static boolean isDirectoryPath(File file) {
        String path = file.getPath();
        return file.isDirectory() || path.endsWith("/") || path.endsWith("\\");
    }

    /**
     * Makes the folder and its parents; true when it exists afterwards.
     */
    public static boolean createDir(String path) {
        File dir = new File(path);
        // An existing folder gives true without calling mkdirs; if the path is an existing plain
        // file, isDirectory is false and mkdirs fails, so the result is false.
        return dir.isDirectory() || dir.mkdirs();
    }
}
