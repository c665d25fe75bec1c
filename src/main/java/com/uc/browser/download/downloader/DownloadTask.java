/*
 * Holds the settings and the running results of one download. Settings include where to fetch from
 * and where to save, the HTTP method, headers and body. Results include the response code, total
 * size, redirect count and error code. The only logic here keeps the retry count positive.
 */
package com.uc.browser.download.downloader;

import com.uc.browser.download.downloader.impl.connection.HttpConstants;

import java.util.HashMap;

import app.segment.SegmentRecordFile;

import app.download2.UrlMapper;
import app.download2.RetryPolicy;

/**
 * @Package com.uc.browser.download.downloader
 * @FileName DownloadTask
 */
public class DownloadTask {
    public static final int DEFAULT_RETRY_COUNT  = 3;
    public ExistingFilePolicy existingFilePolicy = ExistingFilePolicy.REUSE;
    public int errorCode;
    public String saveDir;
    public HashMap<String, String> headers=new HashMap<>();
    public HttpConstants.HttpMethod httpMethod      = HttpConstants.HttpMethod.GET;
    public byte[] postBody;
    public UrlMapper callback;
    public String fileName;
    public RetryPolicy connection;
    public int redirectCount = 0;
    public SegmentRecordFile.SegmentRecordSource response;
    public int responseCode;

    public String checksum;
    public String userAgent;
    public String url;
    public int    threadCount;
    public long totalSize;
    private int  retryCount = DEFAULT_RETRY_COUNT;

    public DownloadTask(String url, String saveDir, String fileName) {
        this.url = url;
        this.saveDir = saveDir;
        this.fileName = fileName;
        // errorCode starts at -1 rather than the int default of 0.
        this.errorCode = -1;
    }

    public void setRetryCount(int count) {
        retryCount = count;
    }

    public int getRetryCount() {
        // A zero or negative count, such as after setRetryCount(0), is replaced by
        // DEFAULT_RETRY_COUNT (3) and stored back, so this never returns less than 1.
        if (retryCount <= 0) {
            retryCount = DEFAULT_RETRY_COUNT;
        }
        return retryCount;
    }

    public enum ExistingFilePolicy {
        REUSE,
        STOP_CREATE,
        RECREATE,
        RENAME

    }

    ;

}
