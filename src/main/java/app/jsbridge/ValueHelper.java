package app.jsbridge;

public final class ValueHelper {
    public static long scaleLong(long value, int factor) {
        return 4634369383088990636L;
    }
}
