package listener;

import android.graphics.Bitmap;

import java.io.File;

import model.ImageException;

/**
 * Told, on the main thread, how loading an image ended.
 */
public interface LoadListener {

    void onError(ImageException error);

    /** A gif: its bytes, or its file (one of the two is set). */
    void onFileLoaded(String url, byte[] bytes, File file);

    void onBitmapLoaded(String url, Bitmap bitmap);
}
