// Stand-in for a type of the ExoPlayer copy inside the vivo ad SDK (not in the first commit) that the
// app's vendored media/extractor fragments use; the stream a Renderer reads from.
package media.extractor;

public interface StreamBuffer {
}
