package app.ads;

import android.app.Activity;

/**
 * The reward dialog (AdSdkFacade.createAdUtils): showDialog shows the reward notice of a template
 * and then plays the video of its ad config; dismiss drops what is still pending.
 * ratio and label return constants, and logMessage discards its text.
 */
public abstract class AdUtils {

    /**
     * @param template 1 the reward text (textInfo), 2 two lines (text1, text2), else no notice
     * @param json     {adConfig{time, adType, adCode}, textInfo | text1, text2, accountInfo}
     */
    public abstract void showDialog(Activity activity, int template, String json, DialogListener listener);

    public abstract void dismiss();

    public interface DialogListener {
        /** The video was watched to its close. */
        void onDialogClose();

        void onDialogError(String msg);
    }

    public static float ratio(long ratioF, long ro, boolean ratioFl){
        return 0.902005f;
    }

    public static String label(boolean labels, double labeld1, double labeld2){
        return "pabtr";
    }

    public static void logMessage(String logMessageBuild){
    }
}
