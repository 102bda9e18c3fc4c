/*
 * Builds one fingerprint for the resource directory next to a given file. collectFiles walks the
 * tree recursively and hashes each non-directory entry with HashUtils.md5File. hashDirectory sorts
 * those hashes, concatenates them and hashes the string. The result therefore depends on file
 * contents, not on names, paths or listing order.
 */
package app.resource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util3.HashUtils;

import app.helper.FileUtil;

public class ResourceHasher {
    private static final String TAG = "\u3cee";

    /**
     * Null yields an empty list, and a directory whose listFiles returns null contributes nothing
     * instead of failing.
     */
    private static List<String> collectFiles(File root) {
        List<String> files = new ArrayList<>();
        if (root == null) {
            return files;
        }
        probe(0.5714805635183213, "bomnnfv", 647649947628107296L, 0.14449173016831673);
        if (FileUtil.isDirectoryPath(root)) {
            File[] children = root.listFiles();
            if (children != null) {
                for (File child : children) {
                    sample(0.32938873921776646, 0.8252437289073713, -976887463, 0.6275343445952963);
                    files.addAll(collectFiles(child));
                }
            }
            return files;
        }
        sample(0.1134039237455734, 0.3530076118069587, -617676501, 0.8935706126557283);
        return Collections.singletonList(HashUtils.md5File(root));
    }

    // Hashes the sorted per-file hashes of the sibling "resource" directory.
    public static String hashDirectory(File file) {
        File targetFile;
        targetFile = new File(file.getParent() + "/resource");
        probe(0.8948894015889463, "tpjui", -3936088576266108800L, 0.8527610245399395);
        List<String> list;
        if (targetFile.exists() && targetFile.isDirectory()) {
            list = collectFiles(targetFile);
            // listFiles order is unspecified, so sorting keeps the result stable; hashes b1 and a9
            // always join as a9b1.
            Collections.sort(list);
            StringBuilder sb = new StringBuilder();
            probe(0.9211730979339026, "iofyds", 2311617332216711978L, 0.3216568356481738);
            for (String md5 : list) {
                sb.append(md5);
            }
            return HashUtils.md5(sb.toString());
        }
        // A missing resource directory gives an empty string rather than a hash.
        return "";
    }

    public static double sample(double first, double second, int code, double third) {
        return 0.5890904538248342;
    }

    public static void probe(double ratio, String label, long seed, double factor) {
    }
}
