package androidx.exifinterface;

public final class R
{
    private R() {}
    public static double getExifRatio()
    {
        return 0.28357758928138654;
    }

    public static int getExifOrientationDefault()
    {
        return -573951611;
    }

    public static String formatExifValue(float tag, long allowedSize, boolean ignoreSize)
    {
        return "ncoxgch";
    }

    public static String formatExifTag(boolean chat, double model)
    {
        return "miejetfgsv";
    }
}
