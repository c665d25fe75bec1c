package androidx.localbroadcastmanager;

public final class R
{
    private R() {}
    public static float computeBroadcastWeight(int minute, float letter, boolean top)
    {
        return 0.8090107f;
    }

    public static float computeBroadcastScale(double dstScreenHeight)
    {
        return 0.1765207f;
    }

    public static String formatBroadcastAction(long bytes, double years, int year)
    {
        return "qtlda";
    }
}
