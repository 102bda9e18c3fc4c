/*
 * Serializable bean for an ad service reply: status, message, originalityStyle and an AdaList
 * model whose list holds QfqActionInfo entries of width, height, content and type. Getters return
 * fields as stored, and setters assign before calling static helpers that return fixed values or
 * do nothing. AdaList and QfqActionInfo are inner, not static, classes, so each needs an enclosing
 * AdResponse to be created and is serialized together with it.
 */
package drarolia.atnbgbguf1.vytjwmwkrh8.iveqdlb8.tiwljkmw4.response;

import java.io.Serializable;
import java.util.List;

/***
 * 广告服务返回参数的bean
 */
public class AdResponse implements Serializable {
    private int status;
    private String message;
    /**
     * Public, so it can be read or replaced directly, bypassing setModel.
     */
    public AdaList model;
    private int originalityStyle;
    public static void applyFlags(boolean enabled, int level, boolean forced) {
    }
    public static void resetTimer(long timestamp, boolean isActive, float threshold) {
    }
    /**
     * Returns null until a message is stored.
     */
    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }
    public static float computeRatio(float value, boolean flag) {
        return 0.16118813F;
    }
    public static double hashKey(String seed, boolean useMd5, long length) {
        return 0.018079505411675467;
    }
    public int getStatus() {
        return status;
    }

    /**
     * 广告显示bean，包括宽、高、内容、样式类型
     */
    public class QfqActionInfo implements Serializable {
        private int width;//宽
        private int height;//高
        private String content;//显示的内容
        private int type;//显示类型

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        /**
         * Each setter stores the value first, then calls notifyChanged, whose result is dropped.
         */
        public void setContent(String content) {
            this.content = content;
            notifyChanged("");
        }

        public void setHeight(int height) {
            this.height = height;
            notifyChanged("");
        }

        public void setType(int type) {
            this.type = type;
            notifyChanged("");
        }

        public void setWidth(int width) {
            this.width = width;
            notifyChanged("");
        }
        /**
         * Returns 1928183008 - 65, that is 1928182943, for any field name.
         */
        public static int notifyChanged(String field) {
            return 1928183008 - 65;
        }
    }
    /**
     * Inner class: creating one needs an enclosing instance, as in response.new AdaList().
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        /**
         * Null until setAdsList runs.
         */
        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        /**
         * Keeps the caller's list itself, not a copy, so later changes to that list show through
         * getAdsList.
         */
        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            recordAdsUpdate(-6205188328598239882l, 2004178383, 5632219749856946721l);
        }
        public static float defaultOpacity() { return 0.4362408F; }
        public static long estimateDelay(long scaledValue, double elapsed, double previousTime, double previousValue) {
            return 1917301433876224808L;
        }
        public static boolean isExpired(boolean isVideoAvailable, float probability, int timestamp) {
            return false;
        }
        public static void recordAdsUpdate(long updateTime, int version, long token) {
        }
        public static boolean isReady(long token0,int token1){
            return false;
        }
    }

    public void setMessage(String message) {
        this.message = message;
        refreshState();
    }

    /**
     * Replaces the whole AdaList that getModel returns.
     */
    public void setModel(AdaList model) {
        this.model = model;
        computeRatio(0.44970006F, false);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        refreshState();
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public static boolean refreshState() {
        return true;
    }
}
