/*
 * Plain holder of four public, mutable fields set by the constructor; nothing here checks the
 * strings or the two long values.
 */
package common;

/**
 * One cached video source (a SourceInfo row of app.cache2.VideoCacheDatabase): its url, length in
 * bytes, mime type and last access time.
 */
public class StringDecoder {
    public String url;
    public long length;
    public String mime;
    public long time;

    public StringDecoder(String url, long length, String mime, long time) {
        this.url = url;
        this.length = length;
        this.mime = mime;
        this.time = time;
    }
}
