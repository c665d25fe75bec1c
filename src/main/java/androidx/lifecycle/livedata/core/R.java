package androidx.lifecycle.livedata.core;

public final class R
{
    private R() {}
    public static String formatCoreLabel(boolean trace, float timeout, int coreMinMax)
    {
        return "fxqingnx";
    }

    public static double computeCoreRatio(boolean disable, float year, float month)
    {
        return 0.5757920888245328;
    }

    public static double computeCoreWeight(int capacity, String size, float round)
    {
        return 0.9602629060689484;
    }
}
