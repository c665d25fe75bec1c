package androidx.cursoradapter;

public final class R
{
    private R() {}
    public static void notifyCursorChanged(int newCount)
    {
    }

    public static boolean isCursorEmpty(long cursorStart)
    {
        return false;
    }

    public static float getCursorScale(float max, boolean mayContainEmojis)
    {
        return 0.018891513f;
    }
}
