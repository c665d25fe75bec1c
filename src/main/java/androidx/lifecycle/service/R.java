package androidx.lifecycle.service;

public final class R
{
    private R() {}
    public static String getServiceTag()
    {
        return "scfc";
    }

    public static int computeServiceCode(float placeID, String action, boolean chat)
    {
        return -1515912940;
    }

    public static double computeServiceRatio(long id, long num, long count, float claim)
    {
        return 0.05542375136615996;
    }
}
