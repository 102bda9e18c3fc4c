package app.notch;

import android.content.Context;

/**
 *  Notch attribute provider
 */
public interface NotchProvider {
    /**
     * Whether it has notch
     *
     * @return Has notch or not
     */
    boolean hasNotch(Context context);

    /**
     * Get notch height
     *
     * @return Notch height
     */
    int getNotchHeight(Context context);
}
