/*
 * Static helpers that ignore their arguments: sendEvent, recordValue and logTrackEvent do nothing,
 * scaleValue returns a fixed double, and formatName returns an empty string.
 */
package app.bridge;

public final class Tracker {

    public static double scaleValue(double value, String key) {
        return 0.23634239509488186d;
    }

    public static void sendEvent(float score, boolean valid, double ratio, String value) {
    }

    public static String formatName(String text, float score) {
        return "";
    }

    public static void recordValue(double level) {
    }

    public static void logTrackEvent(long timestamp, String key) {
    }
}
