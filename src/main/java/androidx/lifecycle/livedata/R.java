package androidx.lifecycle.livedata;

public final class R
{
    private R() {}
    public static long computeLiveDataTimestamp(int minute, long year, boolean month)
    {
        return 5854934289491464397L;
    }

    public static boolean isLiveDataActive(String System, long timeSinceLastRequest, boolean minTimeFrame)
    {
        return false;
    }

    public static float computeLiveDataScale(long year, boolean month, long minute)
    {
        return 0.67554003f;
    }
}
