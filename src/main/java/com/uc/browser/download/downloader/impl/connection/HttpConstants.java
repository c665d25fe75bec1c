/*
 * Collects HTTP header names, header values, status codes and request methods as shared constants,
 * so that connections and tasks spell them the same way.
 */
package com.uc.browser.download.downloader.impl.connection;

public class HttpConstants {
    public static final String ACCEPT_ALL =
            "multipart/mixed,text/html,image/png,image/jpeg,image/gif," +
                    "image/x-xbitmap,"
                    + "application/vnd.oma.dd+xml,*/*";

    public static final String ACCEPT          = "Accept";
    public static final String ACCEPT_CHARSET  = "Accept-Charset";
    public static final String ACCEPT_ENCODING = "Accept-Encoding";
    public static final String AUTHORIZATION   = "Authorization";

    public static final String CHUNKED          = "chunked";
    public static final String CONNECTION       = "Connection";
    public static final String CONNECTION_CLOSE = "close";
    public static final String CONTENT_DISPOSITION="Content-Disposition";
    public static final String CONTENT_ENCODING = "Content-Encoding";
    public static final String CONTENT_LENGTH   = "Content-Length";
    public static final String CONTENT_RANGE    = "Content-Range";
    public static final String CONTENT_TYPE     = "Content-Type";
    public static final String COOKIE      = "Cookie";
    /**
     * -1 lies outside any valid length or status code, so it can serve as a not-set value.
     */
    public static final int    INVALID_VALUE=-1;

    public static final String FORM_URLENCODED    = "application/x-www-form-urlencoded";
    public static final String GZIP_ENCODING      = "gzip";
    public static final int    HTTP_OK            = 200;
    /**
     * 206 is what a server sends when it honours a Range request with part of the body; 200 means
     * the whole body came back instead.
     */
    public static final int    HTTP_PARTIAL_CONTENT = 206;
    public static final String HOST               = "Host";
    public static final String IDENTITY_ENCODING  = "identity";
    public static final String KEEP_ALIVE         = "Keep-Alive";
    public static final String LOCATION           = "Location";
    public static final String MULTIPART_FORM_DATA = "multipart/form-data";
    public static final String BOUNDARY            = "boundary";
    /**
     * Separates the parts of a multipart/form-data body and must not appear inside any part's
     * data.
     */
    public static final String MULTIPART_BOUNDARY  = "------example_multipart_boundary_1QAZ_5yuiop";

    /**
     * Range header; for example bytes=0-99 asks for the first 100 bytes, with both ends inclusive.
     */
    public static final String RANGE      = "Range";
    public static final String REFERER    = "Referer";
    public static final String TEXT_PLAIN = "text/plain";
    public static final String UTF8_CHARSET   = "utf-8";
    public static final String TRANSFER_ENCODING = "Transfer-Encoding";
    public static final String USER_AGENT = "User-Agent";

    public enum HttpMethod {
        GET,
        POST
    }

}
