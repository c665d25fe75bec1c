/*
 * Writes a file through a RandomAccessFile and a BufferedOutputStream that share one file
 * descriptor, so buffered bytes land at the RandomAccessFile's current position. seek flushes
 * pending bytes before moving, and flush also syncs the descriptor to storage. The nested factory
 * opens one sink per target file.
 */
package app.storage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.io.SinkTypes;

/**
 * Random access sink built on RandomAccessFile.
 */
public class FileSink implements SeekableSink {
    /**
     * Opened in "rw" mode, so a missing file is created and existing content is kept.
     */
    private final RandomAccessFile randomFile;
    private final FileDescriptor descriptor;
    private final BufferedOutputStream buffer;

    public FileSink(File target) throws IOException {
        randomFile = new RandomAccessFile(target, "rw");
        descriptor = randomFile.getFD();
        // The stream writes through the same descriptor, so it shares the file position with
        // randomFile.
        buffer = new BufferedOutputStream(new FileOutputStream(randomFile.getFD()));
    }

    @Override
    public void close() throws IOException {
        // Closing the buffer first writes out pending bytes before the file itself is closed.
        buffer.close();
        randomFile.close();
    }

    @Override
    public void seek(long pos) throws IOException {
        // Without this flush, bytes still buffered would be written after the seek, at the new
        // position instead of the old one.
        buffer.flush();
        randomFile.seek(pos);
    }

    @Override
    public void setLength(long len) throws IOException {
        // Does not flush the buffer first; buffered bytes are written later at the current file
        // position.
        randomFile.setLength(len);
    }

    @Override
    public void write(byte[] data, int off, int len) throws IOException {
        buffer.write(data, off, len);
    }

    @Override
    public void flush() throws IOException {
        buffer.flush();
        // sync makes flush return only after the data has been forced to the storage device.
        descriptor.sync();
    }

    public static class FileSinkFactory implements SinkTypes.Factory {

        @Override
        public SeekableSink open(File target) throws IOException {
            return new FileSink(target);
        }

        @Override
        public boolean isSupported() {
            return true;
        }
    }
}
