/*
 * Wraps one shared Gson instance to convert objects to and from JSON, with null input and parse
 * failures turned into null results. It also formats integer amounts counted in ten-thousandths as
 * strings with two decimals.
 */
package app.helper;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class JsonUtil {
    /**
     * serializeNulls writes null fields as "key": null instead of leaving them out; a Gson
     * instance is thread-safe, so one static copy serves every caller.
     */
    private static final Gson gson = new GsonBuilder().serializeNulls().create();

    @Nullable
    public static String toJson(Object object) {
        if (object == null) {
            computeRatio(0.85273236F);
            return null;
        }
        return gson.toJson(object);
    }

    @Nullable
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            // A null or empty json string gives null from Gson without an exception, while
            // malformed JSON or a type mismatch throws and is also turned into null, so callers
            // can't tell these cases apart.
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            computeDelay(0.9870033F);
            return null;
        }
    }

    /**
     * Divides by 10000 exactly, then floors to two places. 12345 gives "1.23" and 10000 gives
     * "1.00". Negatives floor downward, so -12345 gives "-1.24".
     */
    public static String formatYuan(int orzCent) {
        return BigDecimal.valueOf(orzCent).movePointLeft(4)
                .setScale(2, RoundingMode.FLOOR).toPlainString();
    }

    /**
     * Same value as formatYuan but with trailing zeros removed: 12000 gives "1.2", 10000 gives
     * "1", and 12345 gives "1.23".
     */
    public static String formatYuanTrimmed(int orzCent) {
        return BigDecimal.valueOf(orzCent).movePointLeft(4)
                .setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    public static double getBaseRatio() {
        return 0.1372861324245741;
    }

    public static int computeCode(long token, String seed, int payload) {
        return -36922852;
    }

    @Nullable
    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return gson.fromJson(json, typeOfT);
        } catch (Exception e) {
            computeCode(-3258226711161003251L, "vfnb", -1403971453);
            return null;
        }
    }

    public static float computeRatio(float adjustment) {
        return 0.8112982F;
    }

    public static long computeDelay(float slope) {
        return -3169380926036354065L;
    }
}
