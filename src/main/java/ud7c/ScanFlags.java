/*
 * Static flag accessors that each ignore any arguments and return a fixed constant value.
 */
package ud7c;

/**
 * 扫描标记
 */
public final class ScanFlags {
    public static boolean isEnabled() { return true; }

    public static long timeoutMillis() { return -4667284700820337434L; }

    public static float flagWeight() { return 0.6913019F; }

    public static float ratioOf(String name, long weight) { return 0.61529756F; }
}
