/*
 * Byte source for the video cache. It offers length, reads that continue from the last seek, and
 * close, and each can fail with ProxyCacheException.
 */
package app.cache3;

import com.danikula.videocache.ProxyCacheException;

/**
 * Bytes a video cache reads from: its length, reads from the position set by seek, and close.
 */
public interface Source {

    long length() throws ProxyCacheException;

    int read(byte[] buffer) throws ProxyCacheException;

    void seek(long position) throws ProxyCacheException;

    void close() throws ProxyCacheException;
}
