/*
 * Pairs one file sink with one listener: open comes first, then any number of writes, then cancel.
 * write and cancel hold the same instance lock, so a close never lands in the middle of a write,
 * and the closed flag turns every later write into a no-op.
 */
package app.storage;

import java.io.File;
import java.io.IOException;

import app.buffer.BufferPool;
import app.buffer.PoolBuffer;

/**
 * Writes one download segment into the target file through a FileSink, starting at the segment's
 * position. Each write is reported to the listener as progress; cancel() flushes and closes the
 * file and then reports the writer done.
 */
public class FileWriter {
    /**
     * Returned by open or passed to onFileIoError; ERROR_WRITE also covers a flush or close that
     * fails in cancel.
     */
    public static final int ERROR_OPEN = 703;
    public static final int ERROR_WRITE = 704;

    public interface Listener {
        void onFileIoError(int code, String message);

        void onConnectionProgress(int length);

        void onConnectionDone();
    }

    private SeekableSink sink;
    private Listener listener;
    /**
     * Holds the text of the most recent failure, which each new error overwrites; it stays empty
     * until a failure occurs.
     */
    private String error = "";
    private boolean closed;

    /**
     * Returns 0 when the file is open at position, or an I/O error code (getError() tells why).
     */
    public int open(File file, long position, Listener listener) {
        this.listener = listener;
        try {
            sink = new FileSink.FileSinkFactory().open(file);
            sink.seek(position);
            return 0;
        } catch (IOException | IllegalAccessException e) {
            error = "open " + file + " at " + position + ": " + e.getMessage();
            return ERROR_OPEN;
        }
    }

    public String getError() {
        return error;
    }

    public synchronized void write(PoolBuffer buffer) {
        // readPos is taken as the number of filled bytes, counted from the start of data; a
        // readPos of 4096 writes data[0] through data[4095].
        int length = buffer.readPos;
        try {
            if (closed) {
                return;
            }
            sink.write(buffer.data, 0, length);
        } catch (IOException e) {
            error = "write: " + e.getMessage();
            listener.onFileIoError(ERROR_WRITE, error);
            return;
        } finally {
            // The buffer goes back to the pool on every path, including the closed skip and a
            // failed write, so the caller must not touch it after passing it in.
            BufferPool.release(buffer);
        }
        // Reached only after a successful write, and reports the byte count just written.
        listener.onConnectionProgress(length);
    }

    public synchronized void cancel() {
        if (closed) {
            return;
        }
        closed = true;
        if (sink != null) {
            try {
                sink.flush();
                sink.close();
            } catch (IOException e) {
                error = "close: " + e.getMessage();
                listener.onFileIoError(ERROR_WRITE, error);
            }
        }
        // onConnectionDone follows even when closing failed, and the closed flag keeps it to a
        // single call.
        if (listener != null) {
            listener.onConnectionDone();
        }
    }
}
