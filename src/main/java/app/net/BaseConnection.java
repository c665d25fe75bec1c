/*
 * Holds the shared state of one download connection and the logic that does not depend on the
 * transport, while a subclass makes the actual request through HttpConnection. The setters fill in
 * the request (address, headers, method, body, timeouts and the expected byte count) before the
 * request starts. readBody then streams the body to the listener in pooled buffers until the
 * stream ends, the expected count is reached or the connection is cancelled. The Redirector
 * follows 3xx responses by rewriting url, resetting the response state and starting again.
 */
package app.net;

import android.text.TextUtils;

import app.buffer.BufferPool;
import app.buffer.PoolBuffer;
import app.util.Logger;

import com.uc.browser.download.downloader.impl.connection.HttpConnection;
import com.uc.browser.download.downloader.impl.connection.HttpConstants;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

/**
 * The request state of one download connection (address, headers, method, body, timeouts) and
 * its response (status, headers, lengths), the cancel flag, the body loop that hands pooled
 * buffers to the listener, and the redirect rule. HttpConnection runs the request.
 */
public abstract class BaseConnection implements HttpConnection {
    /**
     * Counted per connection by its Redirector; once five redirects have run, a sixth returns
     * false.
     */
    private static final int MAX_REDIRECTS = 5;

    protected String url;
    protected String proxy;
    protected int statusCode;
    /**
     * -1 means the length is unknown, and readBody then skips its short-body check.
     */
    protected long contentLength = -1;
    protected long contentRangeLength = -1;
    protected int connectTimeout;
    protected int readTimeout;
    protected HttpConstants.HttpMethod method = HttpConstants.HttpMethod.GET;
    protected byte[] body;
    protected final HashMap<String, String> requestHeaders = new HashMap<>();
    protected final HashMap<String, String> responseHeaders = new HashMap<>();
    /**
     * volatile, so a cancel() from another thread is seen at the next loop check in readBody.
     */
    protected volatile ConnectionState state = ConnectionState.PENDING;
    protected final ConnectionListener listener;
    protected final Redirector redirector = new Redirector();
    /**
     * -1 (or any value of 0 or less) means no limit, and reading then runs to the end of the
     * stream.
     */
    private long expectedLength = -1;
    /**
     * The running total of bytes handed to the listener.
     */
    private long receivedLength;

    public BaseConnection(ConnectionListener listener) {
        this.listener = listener;
    }

    /**
     * cancel() in this class only sets the state; any transport-level cancel is left to
     * subclasses.
     */
    public abstract void doRealCancel();

    public void log(String tag, String message) {
        Logger.debug("[Connection][" + tag + "]" + (message == null ? "" : message));
    }

    public boolean isCancelled() {
        return state == ConnectionState.CANCEL;
    }

    /**
     * Hands the body to the listener chunk by chunk until the end, the expected length or a
     * cancel. A body that ends before its Content-Length is an interrupted transfer.
     */
    protected void readBody(InputStream inputStream) throws IOException {
        // Example: with expectedLength 10000 and 4096-byte buffers, the reads are capped at 4096,
        // 4096 and 1808, and the loop stops at 10000.
        while (!isCancelled() && (expectedLength <= 0 || receivedLength < expectedLength)) {
            PoolBuffer buffer = BufferPool.obtain();
            int max = buffer.data.length;
            // Caps the read so it never goes past the segment's end; the cast is safe because the
            // remainder is below the buffer length.
            if (expectedLength > 0 && expectedLength - receivedLength < max) {
                max = (int) (expectedLength - receivedLength);
            }
            int read = inputStream.read(buffer.data, 0, max);
            // At end of stream the listener never saw this buffer, so it goes back to the pool
            // here.
            if (read < 0) {
                BufferPool.release(buffer);
                break;
            }
            buffer.readPos = read;
            receivedLength += read;
            // readBody does not release a buffer it has handed over; after this call the buffer
            // belongs to the listener.
            listener.onResponse(buffer);
        }
        // Example: with Content-Length 5000 and no segment limit, a stream that ends at 3000
        // throws "body ended at 3000 of 5000". With expectedLength 3000, reaching 3000 meets the
        // segment, so nothing is thrown.
        if (!isCancelled() && contentLength >= 0 && receivedLength < contentLength
                && (expectedLength <= 0 || receivedLength < expectedLength)) {
            throw new IOException("body ended at " + receivedLength + " of " + contentLength);
        }
        if (!isCancelled()) {
            // Skipped after a cancel so the state stays CANCEL.
            state = ConnectionState.FINISHED;
        }
    }

    @Override
    public ConnectionState getState() {
        return state;
    }

    /**
     * DownloadWorker hands the task's connect and read timeouts in here (0 keeps the defaults).
     */
    @Override
    public void setRange(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    /**
     * The number of bytes the segment still expects (DownloadWorker.setExpectRecvLen); reading
     * stops there.
     */
    @Override
    public void setOffset(long offset) {
        this.expectedLength = offset;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setHeader(String key, String value) {
        // The map keeps one value per key, so a later setHeader with the same key, including the
        // Referer or User-Agent keys, replaces the earlier value.
        requestHeaders.put(key, value);
    }

    @Override
    public void setBody(byte[] body) {
        this.body = body;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public void setReferer(String referer) {
        requestHeaders.put(HttpConstants.REFERER, referer);
    }

    @Override
    public HashMap<String, String> getHeaders() {
        // Returns the live map, not a copy, and a redirect clears it.
        return responseHeaders;
    }

    @Override
    public void setUserAgent(String userAgent) {
        requestHeaders.put(HttpConstants.USER_AGENT, userAgent);
    }

    @Override
    public long getContentLength() {
        return contentLength;
    }

    /**
     * The whole length that the Content-Range header gives (-1 without one): DownloadWorker
     * compares it with the length it expects.
     */
    @Override
    public long getDownloadedBytes() {
        return contentRangeLength;
    }

    @Override
    public void cancel() {
        // Sets the flag only; a readBody in progress stops after its current read returns.
        state = ConnectionState.CANCEL;
    }

    @Override
    public void setMethod(HttpConstants.HttpMethod method) {
        this.method = method;
    }

    /**
     * Follows a 3xx answer with a Location: the listener is told the new address and the request
     * runs again there, up to five times.
     */
    public class Redirector {
        /**
         * Never reset, so the limit of five covers the whole redirect chain of this connection.
         */
        private int count;

        public boolean handleRedirect(int status, String fromUrl, String location, BaseConnection connection) {
            // Statuses 300 to 308 inclusive are treated as redirects when a Location is present;
            // anything else returns false and leaves the connection unchanged.
            if (status < 300 || status > 308 || TextUtils.isEmpty(location) || count >= MAX_REDIRECTS) {
                return false;
            }
            try {
                connection.url = new URL(new URL(fromUrl), location).toString();
            } catch (IOException e) {
                return false;
            }
            count++;
            // Drops the old response's headers and lengths so they cannot mix with the new
            // response's values.
            connection.responseHeaders.clear();
            connection.contentLength = -1;
            connection.contentRangeLength = -1;
            connection.state = ConnectionState.PENDING;
            listener.onMessage(connection.url);
            // Runs the request again on the same connection with the new url.
            connection.start();
            return true;
        }
    }
}
