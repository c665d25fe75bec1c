package androidx.documentfile;

public final class R
{
    private R() {}
    public static long computeDocumentId(long size, String uri, String mime)
    {
        return 5080888407439043901L;
    }
}
