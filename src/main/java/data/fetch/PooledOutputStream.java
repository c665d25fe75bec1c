/*
 * Buffers writes to a wrapped stream in a byte array borrowed from an ArrayPool. It passes the
 * data on when the buffer fills, on flush and on close. Large writes that arrive while the buffer
 * is empty bypass it. close returns the array to the pool.
 */
package data.fetch;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.OutputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class PooledOutputStream extends OutputStream {
  /**
   * Count of pending bytes; kept below buffer.length between calls because a full buffer is
   * flushed at once.
   */
  private int bufferPos;

  private ArrayPool bytePool;
  private byte[] buffer;
  @NonNull
  private final OutputStream out;

  public PooledOutputStream(@NonNull OutputStream out, @NonNull ArrayPool byteArrayPool) {
    // Requests a 65536-byte array by default; later code sizes everything by buffer.length, not by
    // the requested size.
    this(out, byteArrayPool, 65536);
  }

  @VisibleForTesting
  public PooledOutputStream(@NonNull OutputStream out, ArrayPool arrayPool, int bufferSize) {
    this.out = out;
    this.bytePool = arrayPool;
    this.buffer = arrayPool.get(bufferSize, byte[].class);
  }

  public void write(@NonNull byte[] buffer) throws IOException {
    write(buffer, 0, buffer.length);
  }

  /**
   * A zero-length write makes one pass that copies nothing and ends.
   */
  public void write(@NonNull byte[] buffer, int offset, int length) throws IOException {
    int written = 0;
    do {
      int remainingToWrite = length - written;
      int offsetInInput = offset + written;
      // Buffers when bytes are already pending, to keep their order, or when the rest is smaller
      // than the buffer. With a 65536-byte buffer holding 1000 bytes and a 100000-byte write,
      // 64536 bytes fill the buffer and flush, and the remaining 35464 are then buffered.
      if (bufferPos != 0 || remainingToWrite < this.buffer.length) {
        int writeLength = Math.min(remainingToWrite, this.buffer.length - bufferPos);
        System.arraycopy(buffer, offsetInInput, this.buffer, bufferPos, writeLength);
        bufferPos += writeLength;
        written += writeLength;
        flushIfFull();
      } else {
        // Our buffer is empty and the remaining requested data is at least as large as our buffer.
        // Write it out directly.
        out.write(buffer, offsetInInput, remainingToWrite);
        return;
      }
    } while (written < length);
  }

  public void write(int oneByte) throws IOException {
    // The slot always exists because flushIfFull empties the buffer as soon as it reaches
    // capacity.
    buffer[bufferPos++] = (byte) oneByte;
    flushIfFull();
  }

  private void flushIfFull() throws IOException {
    if (bufferPos == buffer.length) {
      flushBuffer();
    }
  }

  public void flush() throws IOException {
    flushBuffer();
    // Pending bytes go out before the wrapped stream is flushed, so nothing is left behind in the
    // buffer.
    out.flush();
  }

  public void close() throws IOException {
    try {
      // out is closed even if flushing throws; the array goes back to the pool only when both
      // steps complete without an exception.
      flush();
    } finally {
      out.close();
    }
    releaseBuffer();
  }

  private void flushBuffer() throws IOException {
    if (bufferPos > 0) {
      out.write(buffer, 0, bufferPos);
      // Resetting the position lets the array be reused from the start.
      bufferPos = 0;
    }
  }

  private void releaseBuffer() {
    // The null check makes a second release a no-op, so the array is not put into the pool twice.
    if (this.buffer != null) {
      this.bytePool.put(this.buffer);
      this.buffer = null;
    }
  }
}
