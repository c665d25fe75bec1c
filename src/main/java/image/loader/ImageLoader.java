/*
 * Loads images by URL through one process-wide loader, checking ImageStore first and sharing a
 * single ImageLoadTask among requests for the same URL. Each request runs as a runnable on
 * MainThreadExecutor; a cache hit goes straight to the listener through runOnMainThread. On a
 * miss, a request whose URL already has a pending task attaches its listener to it, otherwise a
 * new task is registered in pendingRequests, submitted and awaited for up to ten seconds.
 * Attaching listeners and removing finished URLs both run on the private handler thread, so they
 * happen one at a time.
 */
package image.loader;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import cache.ImageStore;

import model.ImageException;
import model.LoadResult;

import app.util.MainThreadExecutor;

import task.LoadTaskRunnable;
import listener.LoadListener;

public class ImageLoader {

    /**
     * Created lazily in getInstance; volatile so the double-checked locking publishes a fully
     * built loader.
     */
    private static volatile ImageLoader instance;
    /**
     * Maps a URL to the task currently loading it; an entry is put before submission and removed
     * on the handler thread after the wait ends.
     */
    private static ConcurrentHashMap<String, ImageLoadTask> pendingRequests = new ConcurrentHashMap<>();
    private HandlerThread handlerThread;
    private Handler handler;

    public static ConcurrentHashMap getPendingRequests(){
        return pendingRequests;
    }
    /**
     * Starts the looper thread whose handler runs listener attachment and pendingRequests removal
     * in posting order.
     */
    private  ImageLoader(){
        handlerThread = new HandlerThread("DemoImageloader");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }


    public static ImageLoader getInstance(){
        if(instance == null){
            synchronized (ImageLoader.class){
                if(instance == null){
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Static accessor the anonymous runnables use to reach this loader's handler.
     */
    public static Handler getHandler(ImageLoader imageLoader) {
        return imageLoader.handler;
    }

    /**
     * Loads with no listener, so results and errors go unreported.
     */
    public void loadImage(String url){
        loadImageWithCallback(url, null);
    }

    public void loadImageWithCallback(final String url, final LoadListener listener){
        // A null or empty url never reaches the store; the listener, if any, gets an
        // ImageException with code 40219.
        if(TextUtils.isEmpty(url)){
            MainThreadExecutor.runOnMainThread(new LoadTaskRunnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onError(new ImageException("没有广告素材，建议重试", 40219));
                    }
                }
            });
            return;
        }
        MainThreadExecutor.execute(new LoadTaskRunnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                byte[] bytes = null;
                File gifFile = null;
                // GIFs are fetched raw: on API 28 (P) and later as a File, earlier as bytes; any
                // other URL is fetched as a Bitmap.
                if(url.endsWith(".gif")){
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                        gifFile = ImageStore.getInstance().getFile(url);
                    }else{
                        bytes = ImageStore.getInstance().getBytes(url);
                    }
                }else{
                    bitmap = ImageStore.getInstance().getBitmap(url);
                }
                // All three null means a cache miss; on a hit exactly one of them is set.
                if(bitmap == null && bytes == null && gifFile == null){
                    //考虑是否有一个loader在进行图片加载
                    ImageLoadTask runningTask = pendingRequests.get(url);
                    // The join branch needs a listener, so a null-listener request for a URL
                    // already pending starts a second task.
                    if(runningTask != null && listener != null){
                        Handler handler = getHandler(ImageLoader.this);
                        // Re-checks on the handler thread because the task may have been removed
                        // since the get above; if so the whole load starts again.
                        handler.post(new LoadTaskRunnable() {
                            @Override
                            public void run() {
                                ImageLoadTask pendingTask = pendingRequests.get(url);
                                if(pendingTask != null){
                                    pendingTask.addListener(listener);
                                }else{
                                    loadImageWithCallback(url ,listener);
                                }
                            }
                        });
                    }else{
                        // Registering the task before submitting it lets concurrent requests for
                        // the same URL find and join it.
                        final ImageLoadTask loadTask = new ImageLoadTask.Builder(url)
                                .setListener(listener)
                                .build();
                        pendingRequests.put(url, loadTask);
                        Future<LoadResult> future = MainThreadExecutor.submit(loadTask);
                        try {
                            // Example: a load still running after 10000 ms makes get throw
                            // TimeoutException, reported through onFailure with code 402110; any
                            // other exception here, including one from the callbacks, takes the
                            // same path.
                            LoadResult result = future.get(10000, TimeUnit.MILLISECONDS);
                            ImageException error = result.exception;
                            if(error == null){
                                // The URL suffix, not the result contents, chooses which callback
                                // fires, matching the store lookup above.
                                if(!url.endsWith(".gif")){
                                    loadTask.onBitmapLoaded(result.bitmap);
                                }else{
                                    loadTask.onGifLoaded(result.bytes, result.file);
                                }
                            }else{
                                loadTask.onFailure(error);
                            }
                        } catch (Exception e) {
                            if(loadTask != null){
                                loadTask.onFailure(new ImageException("素材加载超时", 402110));
                            }
                        }finally{
                            // Removal is posted rather than done inline, so attachments already
                            // queued on the handler thread run before the entry disappears.
                            Handler handler = getHandler(ImageLoader.this);
                            handler.post(new LoadTaskRunnable(){
                                @Override
                                public void run() {
                                    pendingRequests.remove(url);
                                }
                            });
                        }
                    }
                }else{
                    // Final copies let the main-thread runnable capture the cached values.
                    final Bitmap loadedBitmap = bitmap;
                    final byte[] loadedBytes = bytes;
                    final File loadedFile = gifFile;
                    MainThreadExecutor.runOnMainThread(new LoadTaskRunnable(){
                        @Override
                        public void run() {
                            if(listener != null){
                                // Bytes or a file means a GIF hit; onFileLoaded receives both, one
                                // of them null.
                                if(loadedBytes != null || loadedFile != null){
                                    listener.onFileLoaded(url, loadedBytes, loadedFile);
                                }else{
                                    listener.onBitmapLoaded(url, loadedBitmap);
                                }
                            }
                        }
                    });
                }
            }
        });
    }
}
