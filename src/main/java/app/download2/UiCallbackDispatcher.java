/*
 * Forwards each worker event to a wrapped listener on the main thread. Written and progress events
 * travel as Handler messages, with the length or progress in arg1 and the buffer in obj; all other
 * events are posted as Runnables. The cancellation check reads the worker given to setWorker when
 * the event is delivered. Finished, error and progress events are delivered even after
 * cancellation, and the other events are dropped.
 */
package app.download2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.buffer.BufferPool;
import app.buffer.PoolBuffer;

import java.util.HashMap;

public class UiCallbackDispatcher implements DownloadWorker.WorkerListener {
   private static final int MSG_WRITTEN = 1;
   private static final int MSG_PROGRESS = 2;
   private final DownloadWorker.WorkerListener listener;
   private DownloadWorker worker;
   /**
    * Runs on the main looper. A written buffer for a canceled worker is released back to
    * BufferPool instead of being delivered.
    */
   private final Handler handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message message) {
         switch(message.what) {
            case MSG_WRITTEN:
               if (!UiCallbackDispatcher.this.worker.isCanceled()) {
                  // Messages carry no source, so the stored worker is passed in its place.
                  UiCallbackDispatcher.this.listener.onWorkerWritten(UiCallbackDispatcher.this.worker, message.arg1, (PoolBuffer)message.obj);
               } else {
                  BufferPool.release((PoolBuffer)message.obj);
               }
               break;
            case MSG_PROGRESS:
               UiCallbackDispatcher.this.listener.onWorkerProgress(UiCallbackDispatcher.this.worker, message.arg1);
         }

      }
   };

   public UiCallbackDispatcher(DownloadWorker.WorkerListener listener) {
      this.listener = listener;
   }

   /**
    * Delivered even after cancellation.
    */
   @Override
   public void onWorkerFinished(final DownloadWorker source) {
      this.handler.post(new Runnable() {
         @Override
         public void run() {
            UiCallbackDispatcher.this.listener.onWorkerFinished(source);
         }
      });
   }

   @Override
   public void onWorkerResponse(final DownloadWorker source, final int statusCode, final long contentLength, final long downloadedBytes, final HashMap<String, String> headers) {
      this.handler.post(new Runnable() {
         @Override
         public void run() {
            // Checked when the Runnable runs, so an event queued before cancel() is dropped if the
            // worker is canceled by the time it runs.
            if (!UiCallbackDispatcher.this.worker.isCanceled()) {
               UiCallbackDispatcher.this.listener.onWorkerResponse(source, statusCode, contentLength, downloadedBytes, headers);
            }

         }
      });
   }

   @Override
   public void onWorkerCanceled(final DownloadWorker source) {
      this.handler.post(new Runnable() {
         @Override
         public void run() {
            if (!UiCallbackDispatcher.this.worker.isCanceled()) {
               UiCallbackDispatcher.this.listener.onWorkerCanceled(source);
            }

         }
      });
   }

   /**
    * Delivered even after cancellation.
    */
   @Override
   public void onWorkerError(final DownloadWorker source, final int code, final String message) {
      this.handler.post(new Runnable() {
         @Override
         public void run() {
            UiCallbackDispatcher.this.listener.onWorkerError(source, code, message);
         }
      });
   }

   @Override
   public void onWorkerWritten(DownloadWorker source, int length, PoolBuffer buffer) {
      // What value 1 matches MSG_WRITTEN. The handler either passes the buffer on or releases it.
      this.handler.sendMessage(this.handler.obtainMessage(1, length, 0, buffer));
   }

   @Override
   public void onWorkerProgress(DownloadWorker source, int progress) {
      // What value 2 matches MSG_PROGRESS, with the progress carried in arg1.
      this.handler.sendMessage(this.handler.obtainMessage(2, progress, 0));
   }

   /**
    * Sets the worker whose canceled state gates delivery. It must be set before any gated event
    * arrives, because the handler and most posted tasks call isCanceled() on it.
    */
   public void setWorker(DownloadWorker worker) {
      this.worker = worker;
   }

   @Override
   public void onWorkerRedirect(final DownloadWorker source, final String url) {
      this.handler.post(new Runnable() {
         @Override
         public void run() {
            if (!UiCallbackDispatcher.this.worker.isCanceled()) {
               UiCallbackDispatcher.this.listener.onWorkerRedirect(source, url);
            }

         }
      });
   }

   @Override
   public void onWorkerFailed(final DownloadWorker source, final int code, final String message) {
      this.handler.post(new Runnable() {
         @Override
         public void run() {
            if (!UiCallbackDispatcher.this.worker.isCanceled()) {
               UiCallbackDispatcher.this.listener.onWorkerFailed(source, code, message);
            }

         }
      });
   }
}
