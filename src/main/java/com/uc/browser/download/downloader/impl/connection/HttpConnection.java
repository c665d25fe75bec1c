/*
 * Declares one HTTP request. It is configured through the setters for URL, method, range or
 * offset, headers, body, referer and user agent, then run with start and stopped with cancel.
 * Progress shows through ConnectionState and the byte counters. ConnectionListener is the callback
 * side: it receives the connection, body buffers, completion, errors and messages.
 */
package com.uc.browser.download.downloader.impl.connection;

import java.util.HashMap;

import app.buffer.PoolBuffer;

public interface HttpConnection {
    ConnectionState  getState();
    void   setRange(int start, int end);

    void setOffset(long offset);

    void setUrl(String url);

    void setHeader(String key, String value);

    void setBody(byte[] body);

    int getStatusCode();

    void setReferer(String referer);

    HashMap<String, String> getHeaders();

    void setUserAgent(String userAgent);

    long getContentLength();

    long getDownloadedBytes();

    void start();
    void cancel();
    void setMethod(HttpConstants.HttpMethod method);

    enum ConnectionState {
        PENDING,
        RECEIVING,
        FINISHED,
        CANCEL,
        FAILED
    }

    interface ConnectionListener {

        void onConnected(HttpConnection connection);

        void onResponse(PoolBuffer buffer);

        void onCompleted(HttpConnection connection);

        void onError(int code, String reason);

        /**
         * Called once the response headers are in; the body is read only when this returns true.
         */
        boolean onConnectionResponse();

        void onMessage(String message);
    }

}
