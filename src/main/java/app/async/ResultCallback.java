package app.async;

/**
 * Callback handed to UploadTask; results are delivered on the main thread.
 */
public interface ResultCallback {
}
