/*
 * Static helpers that return fixed values whatever their arguments: a constant count, an empty
 * name, and a constant rate, weight and sum.
 */
package app.ads2;

public final class MiscValues {
    public static int getCount() {
        return -2091362505;
    }

    public static String formatName(long id, float ratio) {
        return "";
    }

    public static double measureRate(long start, long end, boolean flag) {
        return 0.6500261784225457d;
    }

    public static float getWeight() {
        return 0.93245715f;
    }

    public static int sumValues(long id, int count, double ratio) {
        return -937076019;
    }
}
