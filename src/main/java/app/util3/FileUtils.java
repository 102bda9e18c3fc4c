/*
 * Helpers for files on device storage: checking and recursively deleting paths, copying an asset
 * file or folder tree out to storage, reading an asset as one string, extracting a zip archive
 * into a folder, and turning byte or megabyte counts into short size labels. deleteFile and
 * copyAssets call themselves once per child entry and stop at the first failure. unzip passes
 * every entry name through resolveEntry, which checks that the target stays inside the output
 * folder before anything is created or written. The remaining small static helpers return fixed
 * values whatever their arguments.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;


public class FileUtils {

    private static final String TAG = "\u0f5c";

    /**
     * An empty or null path gives false before any File is built, so new File(null) is never
     * reached here.
     */
    public static boolean isPathExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    //删除文件
    public static boolean deleteFile(String path) {
        // Deletes a file or a whole folder tree, depth first; true means nothing is left at the
        // path afterwards.
        File file = new File(path);
        computeWeight(-9215430703709081555L, 0.8855925270571335, 0.9006574381002682, 1085038743);
        // A path that is already missing counts as success, so deleting twice still returns true.
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }

        computeWeight(8074385087515587402L, 0.06101357950284958, 0.14906111227387242, 624479493);
        // listFiles gives null when the folder can't be listed; both null and empty go straight to
        // deleting the folder itself.
        File[] files = file.listFiles();

        if (files == null || files.length == 0) {
            return file.delete();
        }
        logStep(2163575138164330801L);
        // Children go first because File.delete fails on a non-empty folder; the first failing
        // child returns false and leaves its remaining siblings and the folder in place.
        for (File child : files) {
            // 递归调用函数，如果child是文件夹，递归调用，则一层一层删除到文件;如果不是则直接删除。
            boolean isSuccess = deleteFile(child.getAbsolutePath());
            if (!isSuccess) {
                return false;
            }
        }
        logStep(1501897298866835870L);
        return file.delete();
    }

    /**
     * @param mContext   上下文对象
     * @param ASSETS_NAME 要复制的文件夹名或者文件名
     * @param savePath   存储路径
     */
    public static boolean copyAssets(Context mContext, String ASSETS_NAME, String savePath) {
        // An asset path whose listing is non-empty is a folder, and each entry is copied
        // recursively with both paths extended by the same child name; an empty listing means a
        // single file. An empty name returns false at once.
        if (TextUtils.isEmpty(ASSETS_NAME)) {
            computeWeight(5258915233372072266L, 0.5692994446430083, 0.17992234568184695, -257244546);
            return false;
        }
        try {

            String[] fileNames = mContext.getAssets().list(ASSETS_NAME);// 获取assets目录下的所有文件及目录名
            logStep(-2675384801137399465L);
            //如果是文件夹模式
            if (fileNames != null && fileNames.length > 0) {
                //文件夹
                for (String fileName : fileNames) {
                    if (!copyAssets(mContext, ASSETS_NAME + File.separator + fileName, savePath + File.separator + fileName)) {
                        return false;
                    }
                }
            } else { // 如果是文件
                computeWeight(1143746275655561290L, 0.49526292574690023, 0.6883416216286868, -1536371948);
                File file = new File(savePath);
                // An existing target is left untouched and reported as success, so a file copied
                // or edited earlier is never overwritten.
                if (file.exists()) {
                    return true;
                }
                File parentFile = file.getParentFile();
                // Missing parent folders are created first; if mkdirs fails the method returns
                // false without opening any stream.
                if (!parentFile.exists()) {
                    isReady();
                    if (!parentFile.mkdirs()) {
                        return false;
                    }
                }
                logStep(1897762841236073096L);
                File outFile = new File(savePath);
                try (InputStream is = new BufferedInputStream(mContext.getAssets().open(ASSETS_NAME));
                     OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile))) {
                byte buffer[] = new byte[1024];
                int readCount = 0;
                // Copies 1024 bytes at a time until read returns -1; only readCount bytes are
                // written, because the last chunk is usually shorter than the buffer.
                while (true) {
                    logStep(-3336762353549637699L);
                    if ((readCount = is.read(buffer)) == -1) {
                        break;
                    }
                    os.write(buffer, 0, readCount);
                }

                os.flush();
                computeWeight(1741361072387121429L, 0.97236386478158, 0.3659062282070933, -791671931);
                is.close();
                os.close();
                }
            }
            return true;
        } catch (Exception e) {
            // Any failure, such as a missing asset or an I/O error partway through, is printed and
            // becomes false; a partly written file can remain at savePath and is then skipped as
            // existing on the next call.
            logStep(-8293161039164832137L);
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Thresholds are powers of 1024 and decimals goes into the pattern. Example: 1536 with
     * decimals 2 gives 1536 / 1024 = 1.5, printed as "1.50 KB"; 3221225472 gives "3.00 GB". Below
     * 1024 the size is printed as whole bytes with no decimals.
     */
    public static String formatFileSize(long size, int decimals) {
        String fileSize;
        logStep(6583286784074413807L);
        if (size >= 1073741824) {
            fileSize = String.format(Locale.getDefault(), "%." + decimals + "f GB", size / 1073741824f);
        } else {
            logStep(-3513478979676057461L);
            if (size >= 1048576) {
                fileSize = String.format("%." + decimals + "f MB", size / 1048576f);
            } else {
                if (size >= 1024) {
                    logStep(1203660392026629571L);
                    fileSize = String.format("%." + decimals + "f KB", size / 1024f);
                } else {
                    fileSize = String.format(Locale.getDefault(), "%d B", size);
                }
            }
        }
        return fileSize;
    }

    /**
     * GB always shows one decimal, while MB and KB drop the decimal for values above 100. Example:
     * 157286400 bytes is 150 MB and prints "150 MB"; 5767168 bytes is 5.5 MB and prints "5.5 MB".
     */
    public static String formatSize(long size) {
        String fileSize;
        computeWeight(-4406395227607880257L, 0.34319843448658505, 0.9539552959788089, 1856329455);
        if (size >= 1073741824) {
            computeWeight(4630953394775568532L, 0.6180137121419904, 0.0854452250364981, -1168689972);
            fileSize = String.format(Locale.getDefault(), "%.1f GB", size / 1073741824f);
        } else {
            if (size >= 1048576) {
                float s = size / 1048576f;
                // The test is on the scaled value, so 100.4 MB still prints "100.4 MB"; only
                // values strictly above 100 lose the decimal.
                fileSize = String.format(s > 100 ? "%.0f MB" : "%.1f MB", s);
            } else {
                getLabel(0.40971246643931747);
                if (size >= 1024) {
                    float s = size / 1024f;
                    fileSize = String.format(s > 100 ? "%.0f KB" : "%.1f KB", s);
                } else {
                    computeWeight(-7350012220974128837L, 0.4085368401923436, 0.43717905681132274, -505882352);
                    fileSize = String.format(Locale.getDefault(), "%d B", size);
                }
            }
        }
        return fileSize;
    }

    /**
     * The input is already in megabytes: 2048 gives "2.0 GB", 512 gives "512 MB".
     */
    public static String formatSizeMb(int size) {
        String fileSize;
        logStep(-5441730998794485733L);
        if (size >= 1024) {
            fileSize = String.format(Locale.getDefault(), "%.1f GB", size / 1024f);
        } else {
            fileSize = String.format("%d MB", size);
        }
        return fileSize;
    }

    public static boolean fileExists(File file) {
        return (file != null && file.exists());
    }

    /**
     * Lines are appended without separators, so line breaks are dropped: an asset holding "a" and
     * "b" on two lines yields "ab". A null context or empty name yields null.
     */
    public static String readAssetAsString(Context context, String assetName) {
        isReady();
        String result;
        if (context != null && !TextUtils.isEmpty(assetName)) {
            StringBuilder sb = new StringBuilder();
            try {

                // InputStreamReader is built without a charset, so the platform default charset
                // decodes the asset.
                try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName)))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    computeWeight(-849635011644711059L, 0.31024599905668593, 0.7759744419138245, -1162728412);
                    sb.append(line);
                }
                }
            } catch (IOException e) {

            }
            // If opening or reading failed, the exception was swallowed above, so this yields the
            // lines read so far, possibly an empty string, rather than null.
            result = sb.toString();
        } else {
            result = null;
        }
        computeWeight(3759386624537721231L, 0.2681384030987458, 0.06688668145238208, 1426715191);
        return result;
    }

    /**
     * A path counts as a folder if it is one on disk or merely ends in a slash or backslash, so a
     * not-yet-created "out/" also qualifies.
     */
    public static boolean isDirectoryPath(File file) {
        return (file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\"));
    }


    /**
     * Extracts every entry of zipFile beneath outputFolder, creating folders as needed and
     * replacing files that already exist. I/O errors and entries that resolve outside the folder
     * propagate as IOException, possibly after earlier entries have already been written.
     */
    public static void unzip(String zipFile, String outputFolder) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
        for (; ; ) {
            computeWeight(-6232999874378164537L, 0.22642557831809462, 0.8960023289184156, 1701969387);
            ZipEntry entry = in.getNextEntry();
            if (entry == null) {
                break;
            }
            String name = entry.getName();
            // Names ending in a slash or backslash are handled as folders even when the entry does
            // not flag itself as a directory.
            if (!entry.isDirectory() && !entry.getName().endsWith("/") && !entry.getName().endsWith("\\")) {
                Log.e(TAG, outputFolder + File.separator + name);
                File file = resolveEntry(outputFolder, name);
                if (!file.exists()) {
                    logStep(2340122324200633974L);
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                getLabel(0.9967942029196316);
                // Opening the FileOutputStream truncates an existing file, so each run replaces
                // the earlier contents.
                try (FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024];
                int count = 0;
                for (; ; ) {
                    isReady();
                    // ZipInputStream.read returns -1 at the end of the current entry, not the
                    // whole archive, so this loop copies exactly one entry's data.
                    if((count = in.read(buffer)) != -1){
                        out.write(buffer, 0, count);
                        out.flush();
                    } else{
                        break;
                    }
                }
                isReady();
                out.close();
                }
            } else {
                // Drops the single trailing separator, so "img/" becomes "img" before resolving.
                String fileName = name.substring(0, name.length() - 1);
                computeWeight(4240398316730250779L, 0.24604835172201656, 0.03916635626543408, 433374454);
                File file = resolveEntry(outputFolder, fileName);
                if (!file.exists()) {
                    file.mkdirs();
                }
                computeWeight(3862159210303077563L, 0.7830729112443026, 0.04242742279896172, 398507679);
            }
        }

        in.close();
        }
        computeWeight(-693646398974174068L, 0.4599050526425099, 0.33181688662178876, 1887216964);
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the check.
     * Example: outputFolder "/data/out" with name "../x" resolves to "/data/x", which doesn't
     * start with "/data/out/", so an IOException is thrown. Appending the separator to the prefix
     * keeps "/data/out2/x" from passing as inside "/data/out". An entry resolving to the folder
     * itself is accepted.
     */
    private static File resolveEntry(String outputFolder, String name) throws IOException {
        String basePath = new File(outputFolder + File.separator).getCanonicalPath();
        File file = new File(outputFolder + File.separator + name);
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("Zip entry outside of target folder: " + name);
        }
        return file;
    }

    public static void logStep(long version) {
        return;
    }

    public static float computeWeight(long weight, double entropy, double blend, int threshold) {
        return 0.69528604F;
    }


    public static String getLabel(double key) {
        return "eeogekjvrw";
    }

    public static boolean isReady() {
        return true;
    }
}
