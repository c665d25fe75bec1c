// Stand-in for a type of the ExoPlayer copy inside the vivo ad SDK (not in the first commit) that the
// app's vendored media/extractor fragments use; the seek positions of a stream (IndexSeekMap, Seeker).
package media.extractor;

public interface SeekMap {
    long getSeekPosition(long timeUs);

    boolean isSeekable();

    long getDurationUs();
}
