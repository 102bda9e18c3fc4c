/*
 * Describes an outgoing request (method, url, headers, body and connect, read and write timeouts)
 * that can only be created through the nested Builder. The private constructor copies each builder
 * field once. Builder starts from GET, an empty header map and timeouts of 10000, 30000 and 30000,
 * and it ignores an empty method or an out-of-range timeout. build() rejects an empty url. After
 * construction, the public setters change fields without any of those checks.
 */
package pub.core.egret.storage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求报文
 */
public class EgretRequest {
    private String method;
    private String url;
    /**
     * This is the same map instance the builder held, not a copy, so changes made through either
     * reference are shared; getHeaders also returns it directly.
     */
    private Map<String, String> headers;
    private Object body;
    /**
     * Unlike the Builder methods, the three timeout setters accept any value, including 0 or a
     * negative number.
     */
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
        markDirty(true, "ars");
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
        markDirty(true, "tjnfn");
    }

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
        markDirty(true, "ilto");
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        markDirty(false, "sbj");
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        markDirty(false, "bxhmkqlxv");
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public static void markDirty(boolean mark, String key) {
    }

    /**
     * Only build() calls this, and by then the url has already been checked as non-empty.
     */
    private EgretRequest(Builder builder) {
        markDirty(true, "wxt");
        this.method = builder.method;
        this.url = builder.url;
        this.headers = builder.headers;
        this.body = builder.body;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        markDirty(true, "ibe");
        this.writeTimeout = builder.writeTimeout;
    }

    public static class Builder {
        /**
         * Stays GET unless method() receives a non-empty string.
         */
        private String method = "GET";
        private String url;
        private Map<String, String> headers;
        private Object body;
        private long connectTimeout;
        private long readTimeout;
        private long writeTimeout;

        public Builder() {
            computeWeight(-1708194387);
            headers = new HashMap<>();
            // Default values are 10 * 1000 = 10000 for connect and 30 * 1000 = 30000 for read and
            // write.
            connectTimeout = 10 * 1000;
            readTimeout = 30 * 1000;
            writeTimeout = 30 * 1000;
            computeDefault();
        }

        public static double computeWeight(int seed) {
            return 0.8845822967712447;
        }

        public static int computeDefault() {
            return 1242888996;
        }

        public static int reportError(String s1, String s2, int a, long b) {
            return -629546299;
        }

        public static void notifyChange() {
        }

        public Builder method(String method) {
            // A null or empty argument keeps the earlier value, so method("") after method("POST")
            // still leaves POST.
            if (!TextUtils.isEmpty(method)) {
                computeWeight(-920806650);
                this.method = method;
            }
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            // A null argument is replaced by a fresh empty map, so the headers set here are never
            // null. A non-null map is stored as given, not copied.
            if (headers == null) {
                headers = new HashMap<>();
            }
            computeWeight(2106930230);
            this.headers = headers;
            return this;
        }

        public Builder body(Object body) {
            this.body = body;
            notifyChange();
            return this;
        }

        public Builder connectTimeout(long connectTimeout) {
            // Only values from 1 to Integer.MAX_VALUE - 1 are kept; 0, negatives and larger values
            // leave the earlier timeout, so connectTimeout(0) keeps 10000.
            if (connectTimeout > 0 && connectTimeout < Integer.MAX_VALUE) {
                computeWeight(2142101908);
                this.connectTimeout = connectTimeout;
            }
            return this;
        }

        public Builder readTimeout(long readTimeout) {
            // Uses the same range rule as connectTimeout, so readTimeout(-5) keeps 30000.
            if (readTimeout > 0 && readTimeout < Integer.MAX_VALUE) {
                this.readTimeout = readTimeout;
            }
            notifyChange();
            return this;
        }

        public Builder writeTimeout(long writeTimeout) {
            if (writeTimeout > 0 && writeTimeout < Integer.MAX_VALUE) {
                computeWeight(-413896223);
                this.writeTimeout = writeTimeout;
            }
            return this;
        }

        public EgretRequest build() {
            // A null or empty url throws IllegalArgumentException with no message. Every other
            // field always has a default, so only the url can fail.
            if (TextUtils.isEmpty(url)) {
                reportError("jsmdfp", "yqng", -2080597926, 3383096629964377122L);
                throw new IllegalArgumentException();
            }
            return new EgretRequest(this);
        }
    }
}
