package androidx.emoji2;

public final class R
{
    private R() {}
    public static boolean isEmojiSupported(int sdk, boolean hasMyEmoji, int androidVersion)
    {
        return false;
    }
}
