// Stand-in for a type of the ExoPlayer copy inside the vivo ad SDK (not in the first commit) that the
// app's vendored media/extractor fragments use; the owner of a stream's sample readers and of the decoder state (ReleaseTask releases both).
package media.extractor;

import android.util.SparseArray;

public class SampleQueueOwner {
    public final SparseArray<SampleReader> readers = new SparseArray<>();

    public interface SampleReader {
        void reset();
    }

    public static class OwnerState {
        public Decoder decoder;
    }
}
