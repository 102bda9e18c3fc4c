/*
 * Value object holding connect, read and write timeouts in milliseconds. HttpStack compares it
 * against its default set and its cached set to choose or build an OkHttpClient.
 */
package app.network;

import java.util.Objects;

/**
 * Network timeout configuration class
 * <p>
 * Holds the connection, read and write timeouts used to build an OkHttpClient.
 */
public class TimeoutConfig {

    /**
     * Connection timeout (milliseconds)
     */
    private long connectTimeout;

    /**
     * Read timeout (milliseconds)
     */
    private long readTimeout;

    /**
     * Write timeout (milliseconds)
     */
    private long writeTimeout;

    /**
     * Values are stored without range checks. A negative value is kept here but makes OkHttp's
     * builder throw when buildClient applies it, while 0 means no timeout to OkHttp.
     */
    public TimeoutConfig(long connectTimeout, long readTimeout, long writeTimeout) {
        this.connectTimeout = connectTimeout;
        getScale();
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        recordTiming(-3303966028424677625L, -248703059126372181L, 0.44729435F, false);
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        recordTiming(8096598991552480734L, -7196700260659219245L, 0.68518406F, true);
    }

    @Override
    public boolean equals(Object o) {
        // Two configs are equal only when they are the same class and all three timeouts match.
        // equals(null) returns false, so HttpStack's empty cache never matches.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TimeoutConfig that = (TimeoutConfig) o;
        return connectTimeout == that.connectTimeout &&
                readTimeout == that.readTimeout &&
                writeTimeout == that.writeTimeout;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal configs always hash alike.
        return Objects.hash(connectTimeout, readTimeout, writeTimeout);
    }

    public static float getScale() {
        return 0.18783385F;
    }

    public static void recordTiming(long seed, long salt, float factor, boolean flag) { }

    public static void logSample(int x, float y) { }
}
