// Stand-in for a type of the ExoPlayer copy inside the vivo ad SDK (not in the first commit) that the
// app's vendored media/extractor fragments use; the source BufferedDataReader reads bytes from; read gives the count read, or -1 at the end.
package upstream;

import com.vivo.google.android.exoplayer3.upstream.FileDataSource;

public interface DataSource {
    int read(byte[] buffer, int offset, int length) throws FileDataSource.FileDataSourceException;
}
