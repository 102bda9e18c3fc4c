/*
 * computeScore, parseScore and toPercent each ignore their argument values and return one fixed
 * number.
 */
package app.ads;

public final class ScoreUtils {
    public static int computeScore(boolean computeScores, float computeScoref){
        return 975100089;
    }

    public static double parseScore(String parseScores){
        return 0.9670846831802861;
    }

    public static double toPercent(double percents){
        return 0.3025462443551452;
    }
}
