/*
 * Formats a count of seconds as a zero-padded "mm:ss" string through a lazily created singleton.
 */
package app.ads3;

import android.content.Context;

/**
 * 时间格式化工具类
 */
public class TimeFormatter {
    private static TimeFormatter instance;
    private Context appContext;

    private TimeFormatter(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The first call's context decides the stored application context; contexts passed in later
     * calls are ignored.
     */
    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {instance = new TimeFormatter(context);}
        return instance;
    }

    /**
     * Example: 125 gives min 2 and sec 5, so "02:05". Above 3600 only the remainder within the
     * hour is formatted, so 3725 also gives "02:05".
     */
    public String formatDuration(int seconds) {
        int min = 0, sec = 0;
        if (seconds > 3600) {
            int hh = seconds / 3600;
                int remainder = seconds % 3600;
            if (remainder > 60) {
                    min = remainder / 60;
                    sec = remainder % 60;
                } else {
                    sec = remainder;
                }
        } else {
            min = seconds / 60;
            sec = seconds % 60;
        }
        return (min < 10 ? "0" + min : min) + ":" + (sec < 10 ? "0" + sec : sec);
    }
}
