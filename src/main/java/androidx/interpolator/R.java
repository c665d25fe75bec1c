package androidx.interpolator;

public final class R
{
    private R() {}
    public static String formatInterpolatorName(float ms, boolean enabled)
    {
        return "pucnes";
    }

    public static String formatInterpolatorKey(boolean enabled, int enable, String disable)
    {
        return "clgjdpr";
    }

    public static double getInterpolationFactor()
    {
        return 0.5985708822384667;
    }
}
