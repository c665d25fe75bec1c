/*
 * Keeps the state for element parsing: a TrackOutput set through setOutput, a stack of id and size
 * pairs, a ParsableBytes and an 8-byte scratch array. Its one read helper, readBytesAsLong, turns
 * a short run of input bytes into a number.
 */
package media.extractor;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.y5;

import java.io.EOFException;
import java.util.Stack;

public final class EbmlReader implements Extractor {
  public final byte[] scratch = new byte[8];
  public final Stack<Element> elementStack = new Stack<>();
  public final ParsableBytes byteReader = new ParsableBytes();

  public int bufferDepth;
  public long pendingValue;
  public TrackOutput output;
  public int depth;

  public void setOutput(TrackOutput trackOutput) {
    output = trackOutput;
  }

  /**
   * An element id together with its size.
   */
  public static final class Element {

    public final int elementId;
    public final long elementSize;

    public Element(int elementId, long elementSize) {
      this.elementId = elementId;
      this.elementSize = elementSize;
    }
  }

  /**
   * Casts the input to BufferedDataReader, so any other ExtractorInput type fails with
   * ClassCastException; short data throws EOFException because allowEndOfInput is false. length
   * must be at most 8, the size of scratch. Bytes are read big-endian and unsigned: {0x01, 0xFF}
   * gives 511.
   */
  public final long readBytesAsLong(ExtractorInput extractorInput, int length) throws l5.a_2, n5.a_2, u5.d, FileDataSource.FileDataSourceException, y5.a_2, EOFException, InterruptedException {
    ((BufferedDataReader) extractorInput).readFully(scratch, 0, length, false);
    long value = 0;
    for (int index = 0; index < length; index++) {
      value = (value << 8) | ((long) (scratch[index] & 255));
    }
    return value;
  }
}
