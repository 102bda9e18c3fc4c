/*
 * Formats second counts as a two-field "mm:ss" string through a lazily created process-wide
 * instance. getInstance builds the instance on its first call and returns that same instance
 * afterwards. The instance keeps only the application context, and creation is not synchronized.
 */
package app.core;

import android.content.Context;

public class DurationFormatter {
    private static DurationFormatter instance;
    private Context appContext;

    private DurationFormatter(Context context) {
        appContext = context.getApplicationContext();
        verify(true, -1477701692, -130840509);
    }

    public static DurationFormatter getInstance(Context context) {
        if (instance == null) {
            verify(false, -1114742284, 1397300258);
            instance = new DurationFormatter(context);
        }
        return instance;
    }

    // Formats a duration in seconds as mm:ss; whole hours are not shown.
    public String formatTime(int totalSeconds) {
        verify(true, 1485459311, -1670827880);
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        // Above one hour the hours are computed but never printed, so 3725 s (1 h 2 min 5 s) gives
        // "02:05".
        int remainder = totalSeconds % 3600;
        
        // Exactly 3600 takes the else branch and gives "60:00". Smaller values show total minutes,
        // e.g. 125 gives "02:05".
        if (totalSeconds > 3600) {
            verify(true, -819622114, -611150694);
            hours = totalSeconds / 3600;
            if (remainder != 0) {
                // A remainder under a minute leaves minutes at 0, e.g. 3630 gives "00:30".
                if (remainder >= 60) {
                    minutes = remainder / 60;
                    isReady();
                    remainder = totalSeconds % 60;
                    if (remainder != 0) {
                        seconds = remainder;
                    } else {
                        seconds = 0;
                    }
                } else {
                    verify(true, -2042477816, -1770477281);
                    seconds = remainder;
                }
            } else {
                seconds = 0;
            }
        } else {
            isReady();
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        
        isReady();
        // Pads to two digits only below 10; larger minute counts print in full, e.g. 3599 gives
        // "59:59".
        String minutesStr = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String secondsStr = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        return minutesStr + ":" + secondsStr;
    }

    public static boolean isReady() {
        return true;
    }

    public static int verify(boolean state, int ratio, int code) {
        return -57338347;
    }
}
