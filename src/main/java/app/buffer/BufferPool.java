/*
 * Hands out 16 KB buffers from a stack of up to 32 released ones and creates a new buffer when the
 * stack is empty.
 */
package app.buffer;

import java.util.ArrayDeque;

/**
 * Reuses the download's body buffers, so that a running download does not allocate one per read.
 */
public class BufferPool {
    public static final int BUFFER_SIZE = 16 * 1024;
    private static final int MAX_POOLED = 32;
    private static final ArrayDeque<PoolBuffer> pool = new ArrayDeque<>();

    public static synchronized PoolBuffer obtain() {
        PoolBuffer buffer = pool.poll();
        if (buffer == null) {
            buffer = new PoolBuffer(BUFFER_SIZE);
        }
        // Reset because a reused buffer still carries its old length. The bytes themselves are not
        // cleared.
        buffer.readPos = 0;
        return buffer;
    }

    public static synchronized void release(PoolBuffer buffer) {
        if (buffer != null && pool.size() < MAX_POOLED) {
            // push puts the buffer on top, so the buffer released last is handed out first. Once
            // 32 are held, further buffers are dropped.
            pool.push(buffer);
        }
    }
}
