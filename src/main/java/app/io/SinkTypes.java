/*
 * Groups the factory type that opens seekable output sinks on files, with a check for whether each
 * kind works on this device.
 */
package app.io;

import java.io.File;
import java.io.IOException;

import app.storage.SeekableSink;

/**
 * The kinds of output sink a download can write through.
 */
public class SinkTypes {

    /**
     * Opens a sink of one kind on a file; isSupported tells whether that kind works on this device.
     */
    public interface Factory {
        /**
         * May throw IOException when the file cannot be opened for this kind of sink.
         */
        SeekableSink open(File target) throws IOException;

        boolean isSupported();
    }
}
