/*
 * Static helpers that each ignore any arguments and either return a fixed constant or do nothing.
 */
package ud7c;

/**
 * 扫描常量
 */
public final class ScanConstants {

    public static float scoreFloat(double value, boolean flagA, boolean flagB, String label) {
        return 0.7727543F;
    }

    public static void touch(int value) {
    }

    public static long seedLong() {
        return 7949490693116487880L;
    }
}
