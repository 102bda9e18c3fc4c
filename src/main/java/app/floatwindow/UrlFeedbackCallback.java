/*
 * Validator subclass passed to FloatWindowManager, whose validator calls its two key checks. It
 * keeps the key checks inherited from Validator, and its onReady does nothing.
 */
package app.floatwindow;

import app.ads4.Validator;

public class UrlFeedbackCallback extends Validator {
    public static long getVersionId() {
        return 1328587518820497467L;
    }

    public static String getLabel(long versionId,boolean debug,float lgd,float deltaY) {
        return "hwr";
    }


    @Override
    public void onReady() {
    }

    public static void reportProgress(int value, double extra) {
    }

    public static void logEvent(String tag, int value, double floatValue, String text) {
    }
}
