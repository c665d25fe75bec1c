package androidx.versionedparcelable;

public final class R
{
    private R() {}
    public static float getParcelVersionScale()
    {
        return 0.96764123F;
    }

    public static void writeParcelHeader(double min, float max, float clip)
    {
    }

    public static long computeParcelHash(long clip, long minChannelCount, boolean brush)
    {
        return -4383007077387870232L;
    }

    public static int computeParcelSize(String max, double placeID)
    {
        return 133028124;
    }

    public static void flushParcelBuffer(boolean start, double placeID, long min)
    {
    }
}
