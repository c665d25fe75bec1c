/*
 * Reads, skips and peeks bytes from a DataSource while tracking the absolute stream position.
 * Peeked bytes sit at the front of peekBuffer: peekedLength counts how many are stored, and
 * bufferPosition is the peek cursor within them. Read and skip calls first consume peeked bytes
 * through discardPeeked, which shifts the rest to index 0 and resets the cursor, and only then
 * pull fresh bytes through readFromSource. readFromSource is the one place that checks for
 * interruption and end of input. position moves only for consumed bytes, never for peeks.
 */
package media.extractor;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.y5;

import java.io.EOFException;
import java.util.Arrays;

import upstream.DataSource;
import util.BinarySearchUtil;

public final class BufferedDataReader
    implements ExtractorInput {
  /**
   * Static sink shared by all instances for skipped bytes; the shown code only writes into it.
   */
  public static final byte[] SCRATCH_SPACE = new byte[4096];

  public final DataSource dataSource;
  public final long streamLength;

  public long position;
  public byte[] peekBuffer;
  public int peekedLength;
  public int bufferPosition;

  public BufferedDataReader(DataSource dataSource, long position, long streamLength) {
    this.dataSource = dataSource;
    this.position = position;
    this.streamLength = streamLength;
    // Starts at 64 KiB; ensureAvailable may grow it and discardPeeked may shrink it.
    peekBuffer = new byte[64 * 1024];
  }

  /**
   * Skips in a single step: peeked bytes if any exist, otherwise one source read of up to 4096
   * bytes. At end of input it returns -1 and position is unchanged. discardPeeked also runs for 0,
   * which still resets the peek cursor.
   */
  public int skipBuffered(int skipLength) throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException, y5.a_2, EOFException, InterruptedException {
    int bytesSkipped = Math.min(peekedLength, skipLength);
    discardPeeked(bytesSkipped);
    if (bytesSkipped == 0) {
      bytesSkipped = readFromSource(SCRATCH_SPACE, 0,
              Math.min(skipLength, SCRATCH_SPACE.length), 0, true);
    }
    advancePosition(bytesSkipped);
    return bytesSkipped;
  }

  /**
   * Makes requiredLength bytes available after the peek cursor, reusing any already stored.
   * Example: peekedLength 10, bufferPosition 4, requiredLength 10 gives cachedLength 6, reads 4
   * bytes into indices 10 to 13, and leaves bufferPosition and peekedLength at 14. The buffer
   * grows to a size BinarySearchUtil.clamp picks from double its length and the end offset plus 64
   * KiB and plus 512 KiB. Returns false, with the cursor unmoved, only when nothing was available
   * and allowEndOfInput is set.
   */
  public boolean ensureAvailable(int requiredLength, boolean allowEndOfInput) throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException, y5.a_2, EOFException, InterruptedException {
    int cachedLength = Math.min(peekedLength - bufferPosition, requiredLength);
    int sourceEndOffset = bufferPosition + requiredLength;
    if (sourceEndOffset > peekBuffer.length) {
      int bufferLength = BinarySearchUtil.clamp(peekBuffer.length * 2, (64 * 1024) + sourceEndOffset,
              sourceEndOffset + (512 * 1024));
      peekBuffer = Arrays.copyOf(peekBuffer, bufferLength);
    }
    while (cachedLength < requiredLength) {
      cachedLength = readFromSource(peekBuffer, bufferPosition, requiredLength, cachedLength,
              allowEndOfInput);
      if (cachedLength == -1) {
        return false;
      }
    }
    bufferPosition += requiredLength;
    // peekedLength only grows, because peeking over bytes that are already stored adds nothing.
    peekedLength = Math.max(peekedLength, bufferPosition);
    return true;
  }

  /**
   * Like skipBuffered, but copies from the front of the peek buffer or reads the source directly
   * into target; it may return fewer than expectedReadLength bytes, or -1 at end of input.
   */
  public int readBuffered(byte[] target, int offset, int expectedReadLength) throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException, y5.a_2, EOFException, InterruptedException {
    int bytesRead = 0;
    if (peekedLength != 0) {
      bytesRead = Math.min(peekedLength, expectedReadLength);
      System.arraycopy(peekBuffer, 0, target, offset, bytesRead);
      discardPeeked(bytesRead);
    }
    if (bytesRead == 0) {
      bytesRead = readFromSource(target, offset, expectedReadLength, 0, true);
    }
    advancePosition(bytesRead);
    return bytesRead;
  }

  public void skipFully(int length) throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException, y5.a_2, EOFException, InterruptedException {
    int bytesSkipped = Math.min(peekedLength, length);
    discardPeeked(bytesSkipped);
    while (bytesSkipped < length && bytesSkipped != -1) {
      // The offset -bytesSkipped cancels the bytesSkipped that readFromSource adds, so every read
      // lands at index 0 and is at most 4096 bytes long. Example: 10000 bytes are skipped as reads
      // of 4096, 4096 and 1808. allowEndOfInput is false, so running short throws EOFException.
      bytesSkipped = readFromSource(
          SCRATCH_SPACE, -bytesSkipped, Math.min(length, SCRATCH_SPACE.length + bytesSkipped),
          bytesSkipped, false);
    }
    advancePosition(bytesSkipped);
  }

  /**
   * Returns false only when no peeked bytes were copied and the source ended before the first read
   * with allowEndOfInput set. Data that ends partway through throws EOFException.
   */
  public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
          throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException, y5.a_2, EOFException, InterruptedException {
    int bufferedLength = 0;
    if (peekedLength != 0) {
      bufferedLength = Math.min(peekedLength, length);
      System.arraycopy(peekBuffer, 0, target, offset, bufferedLength);
      discardPeeked(bufferedLength);
    }
    while (bufferedLength < length && bufferedLength != -1) {
      bufferedLength = readFromSource(target, offset, length, bufferedLength, allowEndOfInput);
    }
    advancePosition(bufferedLength);
    return bufferedLength != -1;
  }

  /**
   * Reads into target at offset + bytesAlreadyRead for the rest of length and returns the new
   * running total; callers loop by feeding that total back. End of input gives -1 only if nothing
   * was read yet and allowEndOfInput is set; otherwise it throws EOFException. Thread.interrupted
   * also clears the interrupt flag before the exception is thrown.
   */
  public final int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead,
                             boolean allowEndOfInput) throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException, y5.a_2, EOFException, InterruptedException {
    if (Thread.interrupted()) {
      throw new InterruptedException();
    }
    int bytesRead = dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
    if (bytesRead == -1) {
      if (bytesAlreadyRead == 0 && allowEndOfInput) {
        return -1;
      }
      throw new EOFException();
    }
    return bytesAlreadyRead + bytesRead;
  }

  public final void advancePosition(int length) {
    // -1 marks end of input, so it is not added to position.
    if (length != -1) {
      position += length;
    }
  }

  public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException, y5.a_2, EOFException, InterruptedException {
    if (!ensureAvailable(length, allowEndOfInput)) {
      return false;
    }
    // The bytes just made available end at bufferPosition, so the copy starts length back from it.
    // Successive peeks continue from where the last one stopped.
    System.arraycopy(peekBuffer, bufferPosition - length, target, offset, length);
    return true;
  }

  public final void discardPeeked(int count) {
    peekedLength -= count;
    bufferPosition = 0;
    // Drops the first count peeked bytes. A new array of peekedLength + 64 KiB replaces the buffer
    // only when the remaining data is more than 512 KiB shorter than the buffer: a 1 MiB buffer
    // with 100 bytes left becomes 65,636 bytes, while a 64 KiB buffer is shifted in place.
    byte[] newPeekBuffer = peekedLength < peekBuffer.length - (512 * 1024) ? new byte[(64 * 1024) + peekedLength]
            : peekBuffer;
    System.arraycopy(peekBuffer, count, newPeekBuffer, 0, peekedLength);
    peekBuffer = newPeekBuffer;
  }

}
