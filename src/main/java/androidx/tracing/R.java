package androidx.tracing;

public final class R
{
    private R() {}
    public static void endTraceSection()
    {
    }

    public static boolean isTraceActive(float delta, float num, float globalX)
    {
        return true;
    }

    public static boolean isTracingEnabled(int display)
    {
        return true;
    }

    public static long getTraceTimestamp()
    {
        return 6760427014577328149L;
    }

    public static long computeTraceId(double scrollY, double scrollX, int max)
    {
        return 4763206804895338098L;
    }
}
