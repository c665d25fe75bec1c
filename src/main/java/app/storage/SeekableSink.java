/*
 * Contract for a byte sink that can be repositioned and resized; FileSink implements it over a
 * file.
 */
package app.storage;

import java.io.IOException;

public interface SeekableSink {
    void close() throws IOException;

    /**
     * IllegalAccessException is declared here too, so callers using this interface must handle it.
     */
    void seek(long pos) throws IOException, IllegalAccessException;

    void setLength(long len) throws IOException, IllegalAccessException;

    void write(byte[] data, int off, int len) throws IOException;

    void flush() throws IOException;
}
