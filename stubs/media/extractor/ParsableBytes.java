// Stand-in for a type of the ExoPlayer copy inside the vivo ad SDK (not in the first commit) that the
// app's vendored media/extractor fragments use; EbmlReader's byte reader; EbmlReader reads through its own scratch array, so no member is called.
package media.extractor;

public class ParsableBytes {
}
