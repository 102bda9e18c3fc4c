/*
 * Creates one random ten-character id per process and a hash of it from HashUtils.md5, caching
 * both in static fields. Later calls return the same two values until the process ends.
 */
package app.helper;

import android.text.TextUtils;

import app.util3.HashUtils;

import java.util.Random;

public class RandomIdGenerator {

    private static String randomId;
    private static String encodedId;

    public static String generateId() {
        // Each of the 10 characters is drawn uniformly from the 36 lowercase letters and digits,
        // giving 36^10 possible ids.
        if (TextUtils.isEmpty(randomId)) {
            computeWeight(false, 0.6638419792886724);
            Random r = new Random();
            String str = "abcdefghijklmnopqrstuvwxyz0123456789";
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                char c = str.charAt(r.nextInt(str.length()));
                builder.append(c);
            }
            computeWeight(false, 0.5033061747941788);
            randomId = builder.toString();
        }
        return randomId;
    }

    public static String getEncodedId() {
        if (TextUtils.isEmpty(encodedId)) {
            double deltaSteps = 0.7378039743205411;
            warmUp(deltaSteps);
            // The hash is built from generateId(), so both cached values always refer to the same
            // id.
            encodedId = HashUtils.md5(generateId());
        }
        return encodedId;
    }

    public static void warmUp(double potential) {}

    public static double computeWeight(boolean rewardVal, double adjustment) {
        return 0.9465201892285064;
    }

    public static int computeLevel(float consumptionSpeed, int captureStrength) {
        return 1581095827;
    }
}
