/*
 * Runs one HTTP request through HttpURLConnection on the calling thread and reports the outcome to
 * the listener. start() opens the connection, directly or through the optional proxy, then calls
 * configureConnection, applyHeaders and sendRequestBody in that order. It reads the status and
 * headers into inherited fields, lets the redirector claim 3xx replies and, if the listener
 * accepts the response, streams the body through readBody. cancel() may come from another thread:
 * it interrupts workerThread, and start() checks isCancelled() at each stage. The finally block
 * always closes the connection, and every instance shares the static TlsSocketFactory.
 */
package app.net;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import app.download.UrlUtils;
import app.download.UrlUtils.ContentRange;

import com.uc.browser.download.downloader.impl.connection.HttpConstants;
import com.uc.browser.download.downloader.impl.connection.HttpConnection.ConnectionListener;
import com.uc.browser.download.downloader.impl.connection.HttpConnection.ConnectionState;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public class HttpConnection extends BaseConnection {
    /**
     * Built once in the static block. If its SSLContext setup failed it stays uninitialized, and
     * applySslConfig then leaves the platform factory in place.
     */
    private static final TlsSocketFactory sslFactory;

    private HttpURLConnection connection;
    private static final int DEFAULT_CONNECT_TIMEOUT = 30000;
    private static final int DEFAULT_READ_TIMEOUT = 90000;

    /**
     * Volatile so that a cancel() on another thread sees the thread recorded by start().
     */
    private volatile Thread workerThread;

    public HttpConnection(ConnectionListener listener) {
        super(listener);
    }

    static {
        sslFactory = new TlsSocketFactory();
    }

    /**
     * Turns "host:port" into an HTTP proxy, so "proxyhost:8080" gives host proxyhost and port
     * 8080. Without a colon, or with a leading colon (indexOf 0), the whole string is the host and
     * the port is 80. A non-numeric port throws NumberFormatException, which start() catches
     * before falling back to a direct connection.
     */
    private static Proxy parseProxy(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        int indexOf = str.indexOf(":");
        String substring = indexOf > 0 ? str.substring(0, indexOf) : str;
        int parseInt = indexOf > 0 ? Integer.parseInt(str.substring(indexOf + 1)) : 80;
        return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(substring, parseInt));
    }

    private void readResponseHeaders() throws IOException {
        try {
            // This call performs the request and blocks until the status line arrives.
            statusCode = connection.getResponseCode();
        } catch (IndexOutOfBoundsException e) {
            String msg = "getResponseCode error:IndexOutOfBoundsException url:" + url;
            log("readRespHeader", msg);
            throw new IOException(msg);
        } catch (NullPointerException e2) {
            String error_msg = "getResponseCode npe， url:" + url;
            log("readRespHeader", error_msg);
            throw new MalformedURLException(error_msg);
        }

        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            // The null key holds the status line and is skipped; for repeated headers only the
            // first value is kept.
            if (entry.getKey() != null) {
                String headerName = entry.getKey();
                List<String> headerFields = entry.getValue();
                if (headerFields != null && headerFields.size() > 0) {
                    responseHeaders.put(headerName, headerFields.get(0));
                    log("readRespHeader", headerName + " : " + headerFields.get(0));
                }
            }
        }
        this.contentLength = UrlUtils.getHeaderLong(this.connection,
            "Content-Length", -1L);
        ContentRange contentRange = UrlUtils.parseContentRange(connection
            .getHeaderField("Content-Range"));
        if (contentRange != null) {
            this.contentRangeLength = contentRange.total;
        }

        log("readRespHeader",
                ("code:" + statusCode + " contentLength:" + contentLength + " contentRangeLength:" + contentRangeLength));

        final String contentEncoding = UrlUtils.getValueIgnoreCase("Content-Encoding", responseHeaders);
        // A gzip body is decompressed in start(), so the Content-Length of the compressed bytes
        // would not match the bytes read; -1 marks the length as unknown.
        if("gzip".equalsIgnoreCase(contentEncoding)) {
            contentLength = -1L;
        } else if(!TextUtils.isEmpty(contentEncoding)) {
            log("readRespHeader", "Unkown content encoding: " + contentEncoding);
        }
    }

    private void sendRequestBody() throws IOException {
        // Only GET and POST are set explicitly, so any other method keeps HttpURLConnection's
        // default, GET.
        if (method == HttpConstants.HttpMethod.GET) {
            connection.setRequestMethod("GET");
        } else if (method == HttpConstants.HttpMethod.POST) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            if (body != null && body.length > 0) {
                // Set before getOutputStream(), because that call connects and request properties
                // can no longer change afterwards. A POST with a null or empty body sends no body.
                connection.setRequestProperty("Content-Length", String.valueOf(body.length));
                OutputStream outputStream = connection.getOutputStream();
                outputStream.write(body);
                outputStream.close();
            }
        }
    }

    private void applyHeaders(URL url) {
        // Credentials embedded in the URL, such as "user:pw", become "Basic " plus their Base64
        // form, unless the caller already set an Authorization header.
        final String userInfo = connection.getURL().getUserInfo();
        if (!TextUtils.isEmpty(userInfo) && !requestHeaders.containsKey("Authorization")) {
            String encodeToString = "Basic " + Base64.encodeToString(userInfo.getBytes(), Base64.NO_WRAP);
            connection.setRequestProperty("Authorization", encodeToString);
        }
        if (requestHeaders.size() > 0) {
            for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
                log("applyHeader", entry.getKey() + " : " + entry.getValue());
            }
        }
        // Each default below is added only when the caller's headers lack it, and the lookup
        // ignores case.
        if (TextUtils.isEmpty(UrlUtils.getValueIgnoreCase("Host", requestHeaders))) {
            final String hostAndPort = UrlUtils.getHostAndPort(url, false);
            log("applyHeader", "add host:" + hostAndPort);
            connection.addRequestProperty("Host", hostAndPort);
        }
        if (TextUtils.isEmpty(UrlUtils.getValueIgnoreCase("Connection", requestHeaders))) {
            log("applyHeader", "add Keep-Alive");
            connection.addRequestProperty("Connection", "Keep-Alive");
        }
        if (TextUtils.isEmpty(UrlUtils.getValueIgnoreCase("Accept-Encoding", requestHeaders))) {
            // Asking for identity keeps Content-Length equal to the bytes delivered. A caller that
            // asks for gzip is handled by the gzip branches.
            connection.addRequestProperty("Accept-Encoding", "identity");
        }
        if (TextUtils.isEmpty(UrlUtils.getValueIgnoreCase("Accept-Charset", requestHeaders))) {
            connection.addRequestProperty("Accept-Charset", "utf-8");
        }
        if (TextUtils.isEmpty(UrlUtils.getValueIgnoreCase("Accept", requestHeaders))) {
            connection.addRequestProperty("Accept", "multipart/mixed,text/html,image/png,image/jpeg,image/gif,image/x-xbitmap,application/vnd.oma.dd+xml,*/*");
        }
    }

    /**
     * Nulls the field, so a second call is a no-op. That happens when doRealCancel() runs and the
     * finally block of start() closes again.
     */
    private void closeConnection() {
        if (this.connection != null) {
            log("safeClose", null);
            try {
                // Closing the stream first lets the body be released before disconnect. For error
                // replies getInputStream() throws, and that is only logged.
                connection.getInputStream().close();
            } catch (Exception e) {
                log("safeClose", "exp:" + e);
                e.printStackTrace();
            }
            connection.disconnect();
            connection = null;
        }
    }

    private static void applySslConfig(HttpsURLConnection httpsURLConnection) {
        if(sslFactory.isInitialized()) {
            httpsURLConnection.setSSLSocketFactory(sslFactory);
        }
    }

    private void configureConnection() {
        if (connection instanceof HttpsURLConnection) {
            applySslConfig((HttpsURLConnection) this.connection);
        }

        // Redirects are not followed here, so the 3xx status and Location header reach the
        // redirector in start().
        connection.setInstanceFollowRedirects(false);
        connection.setDoInput(true);
        connection.setUseCaches(false);
        // A value of zero or below selects the defaults of 30 s to connect and 90 s to read.
        // Otherwise zero would mean no timeout at all.
        int _connectTimeout = connectTimeout <= 0 ? DEFAULT_CONNECT_TIMEOUT : connectTimeout;
        int _readTimeout = readTimeout <= 0 ? DEFAULT_READ_TIMEOUT : readTimeout;

        connection.setConnectTimeout(_connectTimeout);
        connection.setReadTimeout(_readTimeout);
    }

    @Override
    public void cancel() {
        // The base-class cancel runs first; start() sees it through isCancelled() and stops at its
        // next check.
        super.cancel();
        log("cancel", "thread:" + workerThread);
        // Interrupts the thread recorded in start() and clears it, so the same thread is
        // interrupted at most once.
        if (workerThread != null) {
            workerThread.interrupt();
            workerThread = null;
        }
    }

    @Override
    public void start() {
        try {
            log("execute", " proxy:" + proxy);
            // Records the running thread so cancel() can interrupt it.
            workerThread = Thread.currentThread();
            URL url = new URL(this.url);
            Proxy ph = null;
            try {
                ph = parseProxy(proxy);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (ph == null) {
                connection = (HttpURLConnection) url.openConnection();
            } else {
                connection = (HttpURLConnection) url.openConnection(ph);
            }

            // The order matters: timeouts, TLS factory and headers must be set before
            // sendRequestBody, since writing a POST body opens the connection.
            configureConnection();
            applyHeaders(url);
            sendRequestBody();

            // A cancel that arrived while the request was being sent is handled here, before the
            // blocking wait for the response.
            if (isCancelled()) {
                doRealCancel();
                return;
            }

            long beginTime = SystemClock.uptimeMillis();
            readResponseHeaders();
            log("execute", "resp cost:" + (SystemClock.uptimeMillis() - beginTime));

            if (state == ConnectionState.CANCEL) {
                doRealCancel();
                return;
            }
            state = ConnectionState.RECEIVING;
            String location = UrlUtils.getValueIgnoreCase("Location", responseHeaders);
            // A true return means the redirector took the request over, so this connection sends
            // no response callbacks. The finally block still closes it.
            if (redirector.handleRedirect(statusCode, this.url, location, this)) {
                return;
            }
            // A false return from the listener skips the body, and onConnected is not called.
            if (listener.onConnectionResponse()) {
                InputStream inputStream = connection.getInputStream();
                final String contentEncoding = UrlUtils.getValueIgnoreCase("Content-Encoding", responseHeaders);
                if("gzip".equalsIgnoreCase(contentEncoding)) {
                    log("execute", "use gzip");
                    inputStream = new GZIPInputStream(inputStream);
                }

                readBody(inputStream);
                if (isCancelled()) {
                    doRealCancel();
                    return;
                }
                listener.onConnected(this);
            }
        } catch (MalformedURLException e2) {
            e2.printStackTrace();
            if (isCancelled()) {
                return;
            }
            listener.onError(803,
                    "urlc malf url:" + e2.getMessage());
        } catch (IOException e3) {
            e3.printStackTrace();
            if (isCancelled()) {
                return;
            }
            listener.onError(StringDecoder.toErrorCode(e3),
                    "urlc ioe:" + e3.getMessage());
        } catch (IllegalArgumentException e4) {
            e4.printStackTrace();
            if (isCancelled()) {
                return;
            }
            listener.onError(814,
                    "urlc ille:" + e4);
        } finally {
            // Runs on every path. onCompleted is sent only for cancelled requests, so a normal
            // finish ends with onConnected or onError instead.
            closeConnection();
            if (isCancelled()) {
                listener.onCompleted(this);
            }
        }
    }

    @Override
    public void doRealCancel() {
        log("doRealCancel", null);
        closeConnection();
    }
}
