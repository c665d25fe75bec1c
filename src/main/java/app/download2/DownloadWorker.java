/*
 * Runs one segment of a download. start() opens a file writer at the segment's current offset,
 * then builds an HTTP connection with the task's headers, method, body and an optional Range
 * header, and starts that connection outside the lock. The connection calls back into this object.
 * Those callbacks check the response status, length and Content-Range, record an error code, and
 * pass data, progress, redirects and outcomes on to a WorkerListener. Error state is cleared at
 * each start, and a non-forced setError never overwrites a code already recorded. retry() keeps
 * the same writer and counts each attempt against maxRetry.
 */
package app.download2;

import android.text.TextUtils;

import app.buffer.PoolBuffer;
import app.util.Logger;
import app.core.StrategyHolder;
import app.core.StrategyProvider;
import app.download.UrlUtils;
import app.storage.FileWriter;

import com.uc.browser.download.downloader.DownloadTask;
import com.uc.browser.download.downloader.impl.connection.HttpConnection;
import com.uc.browser.download.downloader.impl.connection.HttpConstants;
import com.uc.browser.download.downloader.impl.segment.Segment;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DownloadWorker implements HttpConnection.ConnectionListener, FileWriter.Listener {
   private WorkerListener listener;
   private DownloadTask task;
   private Segment segment;
   /**
    * Set by cancel() under the object lock. start() reads it under the same lock and stops early
    * when it is true.
    */
   private boolean canceled;
   private boolean keepReferer;
   private String url;
   private File file;
   /**
    * Length the file is expected to have. When positive, a response reporting a different length
    * is rejected as a replaced file with error 610.
    */
   private long expectedLength;
   /**
    * Zero means no error. start() clears it, and non-forced setError calls leave a nonzero value
    * in place.
    */
   private int errorCode = 0;
   private String errorMessage = "";
   private int maxRetry;
   /**
    * Incremented by retry() and reset to 0 whenever a data buffer arrives in onResponse.
    */
   private int retryCount;
   private int statusCode;
   private HashMap<String, String> responseHeaders;
   private FileWriter writer;
   private HttpConnection connection;
   private String redirectUrl;
   /**
    * While this is false and redirectUrl is set, getUrl() returns the redirect target instead of
    * the original url.
    */
   private boolean redirectConsumed;
   private boolean useUserAgent;
   /**
    * Added to the segment end when the Range header is built.
    */
   private int rangeOffset;

   public DownloadWorker(String url, Segment segment, DownloadTask task, int maxRetry, File file, long expectedLength, WorkerListener listener) {
      this.rangeOffset = 0;
      this.url = url;
      this.task = task;
      this.segment = segment;
      this.maxRetry = maxRetry;
      this.listener = listener;
      this.file = file;
      this.expectedLength = expectedLength;
      // Passes task.userAgent through setRedirectUrl, which stores it only if UrlUtils accepts it
      // as a supported URL.
      this.setRedirectUrl(task.userAgent);
   }

   public void setMaxRetry(int maxRetry) {
      this.maxRetry = maxRetry;
   }

   public HashMap<String, String> getResponseHeaders() {
      return this.responseHeaders;
   }

   public int getStatusCode() {
      return this.statusCode;
   }

   public int getRetryCount() {
      return this.retryCount;
   }

   public int getErrorCode() {
      return this.errorCode;
   }

   @Override
   public String toString() {
      return "" + this.segment;
   }

   public void setRangeOffset(int rangeOffset) {
      this.rangeOffset = rangeOffset;
   }

   /**
    * Builds a Range value from the segment's current position to this worker's segment end plus
    * rangeOffset, leaving the end open when it is negative. Example: position 100, end 199 and
    * offset 0 give bytes=100-199, while end -1 gives bytes=100-.
    */
   private String buildRangeHeader(Segment rangeSegment) {
      StringBuilder builder = new StringBuilder();
      builder.append("bytes=");
      long start = rangeSegment.getCurrentPos();
      long end = rangeSegment.getEnd();
      if (start >= 0L) {
         builder.append(start);
      }

      builder.append("-");
      if (end >= 0L && end >= start) {
         builder.append(this.getRangeEnd());
      }

      return builder.toString();
   }

   // Segment end shifted by the configured range offset.
   private long getRangeEnd() {
      long end = this.segment.getEnd();
      return end >= 0L ? end + (long)this.rangeOffset : end;
   }

   /**
    * Returns true when the writer opened and the connection was started. A canceled worker reports
    * onWorkerFinished instead, and a failed writer open reports onWorkerError with the writer's
    * code.
    */
   public boolean start() {
      this.log("start", " isCanceled:" + this.canceled);
      boolean initialized;
      synchronized(this) {
         if (this.canceled) {
            this.listener.onWorkerFinished(this);
            return false;
         }

         // Forced reset, so an error from an earlier attempt does not carry into this one.
         this.setError(0, "", true);
         initialized = this.initWriter();
         if (initialized) {
            this.openConnection();
         }
      }

      if (initialized) {
         // Runs after the lock is released, so connection callbacks are not made while start()
         // holds it.
         this.connection.start();
      } else {
         this.log("start", "init failed:" + this.errorCode);
         this.reportError();
      }

      return initialized;
   }

   public Segment getSegment() {
      return this.segment;
   }

   public FileWriter getWriter() {
      return this.writer;
   }

   /**
    * Does nothing until openConnection has created the connection.
    */
   public void setExpectRecvLen(long length) {
      if (this.connection != null) {
         Logger.debug("SetExpectRecvLen: " + this.segment + length);
         this.connection.setOffset(length);
      }

   }

   /**
    * Marks the worker canceled once, then stops the connection and writer if they exist. Later
    * calls do nothing because the flag is checked first.
    */
   public void cancel() {
      if (!this.isCanceled()) {
         synchronized(this) {
            this.canceled = true;
         }

         this.log("cancel", " Worker:" + this + " mConnection:" + this.connection + " mWriter:" + this.writer);
         if (this.connection != null) {
            this.connection.cancel();
         }

         if (this.writer != null) {
            this.writer.cancel();
         }

      }
   }

   public void setRedirectUrl(String redirectUrl) {
      if(UrlUtils.isSupportedUrl(redirectUrl)) {
         this.redirectUrl = redirectUrl;
         this.redirectConsumed = false;
      }

   }

   public void setRedirectConsumed(boolean redirectConsumed) {
      this.redirectConsumed = redirectConsumed;
   }

   public void setKeepReferer(boolean keepReferer) {
      this.keepReferer = keepReferer;
   }

   public void setUseUserAgent(boolean useUserAgent) {
      this.useUserAgent = useUserAgent;
   }

   /**
    * Restarts the whole attempt through start() and then counts it, returning true whatever
    * start() returned. Callers use isRetryExhausted() to decide whether to call it again.
    */
   public boolean retry() {
      this.log("retry", "currentCount:" + this.retryCount + " max:" + this.maxRetry + " mIsCanceled:" + this.canceled);
      this.start();
      ++this.retryCount;
      return true;
   }

   /**
    * Returns the redirect target while one is stored and not marked consumed. Otherwise it returns
    * the original url and marks the redirect consumed, so a later setRedirectUrl call takes over
    * again.
    */
   public String getUrl() {
      if (!this.redirectConsumed && this.redirectUrl != null) {
         this.log("getUrl", "redirect url:" + this.redirectUrl);
         return this.redirectUrl;
      } else {
         this.redirectConsumed = true;
         return this.url;
      }
   }

   public boolean isRetryExhausted() {
      return this.retryCount >= this.maxRetry;
   }

   public boolean isCanceled() {
      return this.canceled;
   }

   /**
    * Arriving data restarts the retry count at 0, and the buffer's readPos is passed as the
    * written length.
    */
   @Override
   public void onResponse(PoolBuffer buffer) {
      this.retryCount = 0;
      this.listener.onWorkerWritten(this, buffer.readPos, buffer);
   }

   /**
    * Reports onWorkerFailed and returns false when checkHttpResponse rejects the response.
    * Otherwise it forwards the status, content length, downloaded bytes and headers through
    * onWorkerResponse.
    */
   @Override
   public boolean onConnectionResponse() {
      this.statusCode = this.connection.getStatusCode();
      long contentLength = this.connection.getContentLength();
      this.log("onConnectionResp", "statusCode:" + this.statusCode + " contentLength:" + contentLength);
      this.responseHeaders = this.connection.getHeaders();
      long downloadedBytes = this.connection.getDownloadedBytes();
      if (!this.checkHttpResponse(this.statusCode, this.segment, this.responseHeaders)) {
         this.reportConnectionError();
         return false;
      } else {
         this.listener.onWorkerResponse(this, this.statusCode, contentLength, downloadedBytes, this.responseHeaders);
         return true;
      }
   }

   /**
    * Writer errors overwrite any recorded code and are reported through onWorkerError, not
    * onWorkerFailed.
    */
   @Override
   public void onFileIoError(int code, String message) {
      this.log("onFileIoError", "code:" + code + " msg:" + message);
      this.setError(code, message, true);
      this.reportError();
   }

   @Override
   public void onConnectionProgress(int progress) {
      this.listener.onWorkerProgress(this, progress);
   }

   /**
    * Reports onWorkerCanceled to the listener through notifyFinished.
    */
   @Override
   public void onConnected(HttpConnection httpConnection) {
      this.log("onConnectionRecvFinished", " isCanceled" + this.canceled);
      this.notifyFinished();
   }

   /**
    * Connection errors are not forced, so a code already set by a response check is kept and then
    * reported through onWorkerFailed.
    */
   @Override
   public void onError(int code, String message) {
      this.log("onConnectionErr", "code:" + code + " msg:" + message + " isCanceled:" + this.canceled);
      this.setError(code, message, false);
      this.reportConnectionError();
   }

   /**
    * Stores the new URL for getUrl() only if UrlUtils supports it, but the listener hears about
    * every redirect.
    */
   @Override
   public void onMessage(String newUrl) {
      this.log("onConnectionRedirect", " url:" + newUrl + " isCanceled:" + this.canceled);
      this.setRedirectUrl(newUrl);
      this.listener.onWorkerRedirect(this, newUrl);
   }

   /**
    * Only logs; no listener call is made.
    */
   @Override
   public void onCompleted(HttpConnection httpConnection) {
      this.log("onConnectionCanceled", (String)null);
   }

   /**
    * Forwards the connection's final callback as onWorkerFinished.
    */
   @Override
   public void onConnectionDone() {
      this.listener.onWorkerFinished(this);
   }

   /**
    * With force false, the code and message are written only while no error is recorded. With
    * force true they are always overwritten, including with 0 to clear them.
    */
   private void setError(int code, String message, boolean force) {
      if (force || this.errorCode == 0) {
         this.errorCode = code;
         this.errorMessage = message;
      }

   }

   private void reportError() {
      this.listener.onWorkerError(this, this.errorCode, this.errorMessage);
   }

   private void reportConnectionError() {
      this.listener.onWorkerFailed(this, this.errorCode, this.errorMessage);
   }

   private void notifyFinished() {
      this.listener.onWorkerCanceled(this);
   }

   /**
    * Checks run in order. The status must be a success code, or the status itself becomes the
    * error. The length must match expectedLength (610). Then Content-Range is checked if present.
    * With no Content-Range, a segment already past position 0 is rejected with 608, while one at
    * position 0 is accepted.
    */
   private boolean checkHttpResponse(int status, Segment responseSegment, HashMap<String, String> headers) {
      if (!UrlUtils.isSuccessStatus(status)) {
         this.log("checkHttpResp", "status code invalid: " + status);
         this.setError(status, "", false);
         return false;
      } else if (this.checkFileReplaced()) {
         return false;
      } else {
         UrlUtils.ContentRange range = null;

         try {
            range = UrlUtils.parseContentRange(UrlUtils.getValueIgnoreCase("Content-Range", this.connection.getHeaders()));
         } catch (Exception e) {
            this.log("checkHttpResp", "invalid content-range format: " + e);
         }

         if (range == null) {
            if (responseSegment.getCurrentPos() > 0L) {
               this.log("checkHttpResp", "Worker onConnectionResponse unexpected 200");
               this.setError(608, "st:" + status, false);
               return false;
            }

            return true;
         } else {
            return this.checkContentRange(range);
         }
      }
   }

   /**
    * Uses the downloaded byte count when the connection reports a non-negative value, otherwise
    * the content length. Example: expectedLength 1000 and returned 900 give error 610 and true,
    * and an expectedLength of 0 skips the check.
    */
   private boolean checkFileReplaced() {
      long returnedLength = this.connection.getContentLength();
      long downloadedBytes = this.connection.getDownloadedBytes();
      if (downloadedBytes >= 0L) {
         returnedLength = downloadedBytes;
      }

      boolean replaced;
      if (this.expectedLength > 0L && returnedLength >= 0L && this.expectedLength != returnedLength) {
         this.log("isFileReplaceBySvr", "expect:" + this.expectedLength + " returned:" + returnedLength);
         this.setError(610, "repfile expec:" + this.expectedLength + " actu:" + returnedLength, false);
         replaced = true;
      } else {
         replaced = false;
      }

      return replaced;
   }

   /**
    * A negative total always fails with 609. For a resumable segment, the range must start exactly
    * at the current position and end within the total. Otherwise it passes when start is -1, or
    * when start is 0 and end is within the total, because && binds tighter than ||. Example: at
    * position 500, 500-999/1000 passes and 0-999/1000 fails.
    */
   private boolean checkContentRange(UrlUtils.ContentRange range) {
      boolean valid = false;
      if (range.total >= 0L) {
         if (this.segment.isResumable()) {
            if (range.start == this.segment.getCurrentPos() && range.end <= range.total) {
               valid = true;
            }
         } else if (range.start == -1L || range.start == 0L && range.end <= range.total) {
            valid = true;
         }
      }

      if (valid) {
         this.setError(0, "", false);
      } else {
         this.setError(609, "range exp:" + range, false);
      }

      return valid;
   }

   private boolean initWriter() {
      // The writer is reused across retries. Only the first successful open sets it at the segment
      // position.
      if (this.writer != null) {
         return true;
      } else {
         StrategyProvider provider = StrategyHolder.getInstance();
         this.writer = provider.getWriterFactory().createWriter(this.task);
         long seekPos = this.segment.getCurrentPos();
         this.log("initWriter", "create new writer, seek:" + seekPos);
         // Negative positions are clamped, so the writer opens at offset 0.
         if (seekPos < 0L) {
            seekPos = 0L;
         }

         int result = this.writer.open(this.file, seekPos, this);
         // Forced, so a successful open (result 0) clears the error and a failure records the
         // writer's own code and message.
         this.setError(result, this.writer.getError(), true);
         if (result != 0) {
            // Dropping a writer that failed to open makes the next start() create a new one
            // instead of reusing it.
            this.writer = null;
         }
         return result == 0;
      }
   }

   /**
    * Builds a new connection for each attempt, with this worker as its listener. The expected
    * receive length is set last because setExpectRecvLen needs the connection field assigned.
    */
   private void openConnection() {
      StrategyProvider provider = StrategyHolder.getInstance();
      this.connection = provider.getConnectionFactory().createConnection(this, this.task);
      DownloadTask downloadTask = this.task;
      this.connection.setRange(downloadTask.responseCode, downloadTask.threadCount);
      String userAgent = provider.getUserAgent();
      if (this.useUserAgent && !TextUtils.isEmpty(userAgent)) {
         this.connection.setUserAgent(userAgent);
      }

      Map headers = downloadTask.headers;
      if (headers != null && headers.size() > 0) {
         Iterator iterator = headers.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            // Task headers are copied except Referer, matched in any letter case, unless
            // keepReferer is set.
            if (this.keepReferer || !"Referer".equalsIgnoreCase(key)) {
               this.connection.setHeader(key, (String)entry.getValue());
            }
         }
      }

      // Only resumable segments send a Range header; other segments are requested without one.
      if (this.segment.isResumable()) {
         this.connection.setHeader("Range", this.buildRangeHeader(this.segment));
      }

      this.connection.setMethod(downloadTask.httpMethod);
      downloadTask = this.task;
      if (downloadTask.httpMethod == HttpConstants.HttpMethod.POST) {
         this.connection.setBody(downloadTask.postBody);
      }

      // Uses the redirect target while getUrl() still prefers it.
      this.connection.setUrl(this.getUrl());
      if (this.segment.getLength() > 0L) {
         this.setExpectRecvLen(this.segment.getLength());
      }

   }

   /**
    * Writes lines shaped like [Worker][tag][fileName][segment]message. A null or empty message is
    * left off, and a null task gives an empty file name.
    */
   public void log(String tag, String message) {
      DownloadTask downloadTask = this.task;
      String fileName;
      if (downloadTask != null) {
         fileName = downloadTask.fileName;
      } else {
         fileName = "";
      }

      StringBuilder builder = new StringBuilder();
      builder.append("[Worker]");
      builder.append("[");
      builder.append(tag);
      builder.append("]");
      builder.append("[");
      builder.append(fileName);
      builder.append("]");
      builder.append("[");
      builder.append(this.segment);
      builder.append("]");
      if (!TextUtils.isEmpty(message)) {
         builder.append(message);
      }

      Logger.info(builder.toString());
   }

   /**
    * onWorkerError covers writer and setup failures, and onWorkerFailed covers connection errors
    * and rejected responses. onWorkerFinished comes both from starting a canceled worker and from
    * onConnectionDone.
    */
   public interface WorkerListener {
      void onWorkerFinished(DownloadWorker worker);

      void onWorkerResponse(DownloadWorker worker, int statusCode, long contentLength, long downloadedBytes, HashMap<String, String> headers);

      void onWorkerCanceled(DownloadWorker worker);

      void onWorkerError(DownloadWorker worker, int code, String message);

      void onWorkerProgress(DownloadWorker worker, int progress);

      void onWorkerWritten(DownloadWorker worker, int length, PoolBuffer buffer);

      void onWorkerRedirect(DownloadWorker worker, String url);

      void onWorkerFailed(DownloadWorker worker, int code, String message);
   }
}
