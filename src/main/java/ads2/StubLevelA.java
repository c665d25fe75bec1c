/*
 * Each method ignores its arguments: the int and long methods return constants and isActive
 * returns false, so the enabled flag never changes a result.
 */
package ads2;

public final class StubLevelA {
    public static int levelCode(boolean enabled) { return -497370239; }
    public static long timestampOf(double delay, float score) { return 1718303865430885888L; }
    public static int priorityOf(int level, float score, int mode) { return 682283246; }
    public static int flagCode(boolean enabled) { return 115521491; }
    public static boolean isActive(boolean enabled) { return false; }
}
