/*
 * Turns a count of seconds into an HH:MM:SS string, zero-padding each part that is below 10.
 */
package app.core;

/**
 * 时间格式化
 */
public class TimeFormatUtil {
    /**
     * 格式化秒 00:00:00
     *
     * @param seconds 秒数
     * @return 时:分:秒
     */
    public static String formatDuration(long seconds) {
        String hms = "";

        // Hours are not capped at 24: 3725 gives 01:02:05, and 90000 gives 25:00:00.
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;
        if (hours < 10) {
            hms += "0" + hours;
        } else {
            hms += hours + "";
        }
        hms += ":";

        if (minutes < 10) {
            hms += "0" + minutes;
        } else {
            hms += minutes + "";
        }
        hms += ":";

        if (remainingSeconds < 10) {
            hms += "0" + remainingSeconds;
        } else {
            hms += remainingSeconds + "";
        }

        return hms;
    }
}
