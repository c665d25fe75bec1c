package androidx.arch.core;

public final class R
{
    private R() {}
    public static float getDefaultScale(long offset, double base)
    {
        return 0.57511824F;
    }

    public static String buildLabelKey(String prefix, String suffix, String tag)
    {
        return "jcjvidat";
    }

    public static void logPlaceholder(float total, String prefix, double scale, float base)
    {
    }
}
