/*
 * Runs as a Callable: call downloads the URL, writes the bytes into ImageStore and returns a
 * LoadResult holding a bitmap, gif data or an exception. call itself notifies no one.
 * onBitmapLoaded, onGifLoaded and onFailure are separate entry points that post to the main thread
 * and reach every listener added through the builder or addListener.
 */
package image.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.MainThreadExecutor;
import cache.ImageStore;
import listener.LoadListener;
import model.ImageException;
import model.LoadResult;

/**
 * Downloads one image into the ImageStore and tells every listener that joined it how that ended.
 */
public class ImageLoadTask implements Callable<LoadResult> {

    private final String url;
    /**
     * Copy-on-write, so a listener added while a notification loop runs causes no
     * ConcurrentModificationException and receives later notifications.
     */
    private final List<LoadListener> listeners = new CopyOnWriteArrayList<>();

    private ImageLoadTask(Builder builder) {
        this.url = builder.url;
        addListener(builder.listener);
    }

    public void addListener(LoadListener listener) {
        // Null listeners, such as one from a builder that was given none, are dropped here.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Downloads the image and stores it; a gif comes back as its file (API 28 and later) or its
     * bytes, any other image as a bitmap.
     */
    @Override
    public LoadResult call() {
        LoadResult result = new LoadResult();
        try {
            byte[] bytes = download();
            // The bytes are stored before decoding, so even an image that fails to decode ends up
            // in the store.
            ImageStore.getInstance().put(url, bytes);
            // The gif test looks only at the URL's ending, so a query string after ".gif" sends
            // the image down the bitmap path.
            if (url.endsWith(".gif")) {
                // On API 28 and later the result carries the stored file; below that it carries
                // the raw bytes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    result.file = ImageStore.getInstance().getFile(url);
                } else {
                    result.bytes = bytes;
                }
            } else {
                result.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // decodeByteArray returns null for data it cannot decode; that case gets code
                // 40212 and the bitmap stays null.
                if (result.bitmap == null) {
                    result.exception = new ImageException("素材解码失败", 40212);
                }
            }
        } catch (IOException e) {
            // Any I/O failure, including a non-200 status, gets code 40211; runtime exceptions are
            // not caught and escape call.
            result.exception = new ImageException("素材下载失败", 40211);
        }
        return result;
    }

    private byte[] download() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // getInputStream already throws for 4xx and 5xx answers; the code check below catches the
        // other non-200 answers, such as 204.
        try (InputStream in = connection.getInputStream()) {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads in 8 KiB chunks until the end of the stream, so the whole image is held in
            // memory.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            // Runs in every case, after try-with-resources has closed the stream.
            connection.disconnect();
        }
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        MainThreadExecutor.runOnMainThread(() -> {
            for (LoadListener listener : listeners) {
                listener.onBitmapLoaded(url, bitmap);
            }
        });
    }

    public void onGifLoaded(byte[] bytes, File file) {
        MainThreadExecutor.runOnMainThread(() -> {
            for (LoadListener listener : listeners) {
                listener.onFileLoaded(url, bytes, file);
            }
        });
    }

    public void onFailure(ImageException error) {
        MainThreadExecutor.runOnMainThread(() -> {
            for (LoadListener listener : listeners) {
                listener.onError(error);
            }
        });
    }

    public static class Builder {
        private final String url;
        private LoadListener listener;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setListener(LoadListener listener) {
            this.listener = listener;
            return this;
        }

        public ImageLoadTask build() {
            return new ImageLoadTask(this);
        }
    }
}
