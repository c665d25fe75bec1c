/*
 * Fixed-size byte chunk plus a count of how many bytes in it are valid.
 */
package app.buffer;

/**
 * One chunk of a download's body: data holds the bytes and readPos how many of them are valid.
 * Buffers come from BufferPool and go back to it once written or dropped.
 */
public class PoolBuffer {
    public final byte[] data;
    /**
     * Ranges from 0 to data.length; obtain resets it to 0.
     */
    public int readPos;

    public PoolBuffer(int size) {
        this.data = new byte[size];
    }
}
