/*
 * Serves a fixed in-memory byte array as a Source, read sequentially from the offset set by seek.
 */
package app.cache3;

import com.danikula.videocache.ProxyCacheException;

import java.io.ByteArrayInputStream;

public class ByteArraySource implements Source{

    private final byte[] data;
    private ByteArrayInputStream stream;

    public ByteArraySource(byte[] data) {
        this.data = data;
    }

    @Override
    public long length() throws ProxyCacheException {
        return data.length;
    }

    @Override
    public int read(byte[] buffer) throws ProxyCacheException {
        return stream.read(buffer, 0, buffer.length);
    }

    @Override
    public void seek(long position) throws ProxyCacheException {
        // Each seek builds a new stream over the whole array and skips forward, so backward seeks
        // work; read needs a prior seek because the stream is only created here.
        stream = new ByteArrayInputStream(data);
        stream.skip(position);
    }

    @Override
    public void close() throws ProxyCacheException {

    }
}
