package androidx.lifecycle.process;

public final class R
{
    private R() {}
    public static String getProcessTag()
    {
        return "hdafpnkhv";
    }

    public static double computeProcessDelay(long token, boolean huge, boolean doesPackageFileExist)
    {
        return 0.49837535108504516;
    }

    public static long computeProcessId(String process)
    {
        return 1758085199124339928L;
    }

    public static float computeProcessScale(long token, int day, boolean doesPackageFileExist, String offset)
    {
        return 0.18417192f;
    }
}
