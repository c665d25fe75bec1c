// Stand-in for the ExoPlayer copy inside the vivo ad SDK: only FileDataSource's read failure, which
// the app's media/extractor readers declare in their throws clauses.
package com.vivo.google.android.exoplayer3.upstream;

import java.io.IOException;

public class FileDataSource {
    public static class FileDataSourceException extends IOException {
        public FileDataSourceException(IOException cause) {
            super(cause);
        }
    }
}
