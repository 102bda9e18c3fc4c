/*
 * Describes a game build for update checking: a version string, one Detail for the resource
 * bundle, a list of Details for scripts, and a force-update flag. Each Detail records a file's
 * relative path, its download URL, the expected hash and size, whether it exists, whether it is a
 * resource, and a download result code. Setters store the value and also call static helpers whose
 * fixed results are dropped. Getters return the stored references unchanged, so a caller shares
 * the script list with whoever set it.
 */
package pub.core.egret.storage;

import java.util.List;

public class GameInfo {
    /**
     * 游戏版本号
     */
    private String gameVersion;
    /**
     * 游戏资源校验和
     */
    private Detail resourceChecksum;
    /**
     * 游戏脚本校验和
     */
    private List<Detail> scriptChecksums;
    /**
     * 是否强制更新
     */
    private boolean isForceUpdate;

    public String getGameVersion() {
        return gameVersion;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
        isVersionValid();
    }

    public Detail getResourceChecksum() {
        return resourceChecksum;
    }

    public void setResourceChecksum(Detail resourceChecksum) {
        this.resourceChecksum = resourceChecksum;
        computeChecksumWeight(0.13266340305803237d, false, 0.9071116f, -898304004);
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this GameInfo; it is null
     * until set.
     */
    public List<Detail> getScriptChecksums() {
        return scriptChecksums;
    }

    /**
     * The list is kept by reference, not copied.
     */
    public void setScriptChecksums(List<Detail> scriptChecksums) {
        this.scriptChecksums = scriptChecksums;
        computeStamp(-408415710, "aqjnxfynk");
    }

    /**
     * False until setForceUpdate runs.
     */
    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
        markForceUpdate();
    }

    /**
     * Always returns true, and setGameVersion ignores the result, so no version string is
     * rejected.
     */
    public static boolean isVersionValid() {
        return true;
    }

    public static long computeStamp(int baseSeed, String tag) {
        return -7138753753060587178L;
    }

    public static void markForceUpdate() {
    }

    public static double computeChecksumWeight(double weight, boolean invert, float scale, int offset) {
        return 0.5151108739811227;
    }
    
    /**
     * Mutable per-file record; each field starts at its Java default (null, false or 0) until its
     * setter runs.
     */
    public static class Detail {
        /**
         * 文件相对路径
         */
        private String path;
        /**
         * 文件下载地址
         */
        private String url;
        /**
         * 文件hash
         */
        private String hash;
        /**
         * 是否存在
         */
        private boolean exists;
        /**
         * 是否为资源
         */
        private boolean resource;
        /**
         * 文件大小
         */
        private long size;
        /**
         * 下载结果状态
         */
        private int downloadResult;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
            computeDigest(false, false, 6681514586920140560L, false);
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            computeProgressRatio(false);
        }

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
            computeDigest(false, false, -8322489509711558216L, true);
        }

        public boolean isExists() {
            return exists;
        }

        public void setExists(boolean exists) {
            this.exists = exists;
            resetTimestamp();
        }

        public boolean isResource() {
            return resource;
        }

        public void setResource(boolean resource) {
            this.resource = resource;
            computeDigest(true, true, -8424448162650550649L, true);
        }

        /**
         * The size is stored as a long, so files over 2 GB fit.
         */
        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
            computeDigest(true, true, 1210695574948912665L, true);
        }

        /**
         * Reads 0 until setDownloadResult is called.
         */
        public int getDownloadResult() {
            return downloadResult;
        }

        public void setDownloadResult(int downloadResult) {
            this.downloadResult = downloadResult;
            resetTimestamp();
        }

        @Override
        public String toString() {
            return "Detail{" +
                    "path='" + path + '\'' +
                    ", hash='" + hash + '\'' +
                    ", url='" + url + '\'' +
                    ", exists=" + exists +
                    ", resource=" + resource +
                    ", size=" + size +
                    ", downloadResult=" + downloadResult +
                    '}';
        }

        public static double computeProgressRatio(boolean flag) {
            return 0.9484136713799096;
        }

        /**
         * Returns the same value for every argument combination, so the different seeds passed by
         * setPath, setHash, setResource and setSize have no effect.
         */
        public static long computeDigest(boolean isDeep, boolean flag, long seed, boolean useSeed) {
            return -1963728008298528168L;
        }

        /**
         * Returns a fixed value; setExists and setDownloadResult drop it.
         */
        public static long resetTimestamp() {
            return 4933120924352754414L;
        }
    }
}
