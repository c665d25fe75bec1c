// Stand-in for a type of the ExoPlayer copy inside the vivo ad SDK (not in the first commit) that the
// app's vendored media/extractor fragments use; the input BufferedDataReader reads an extractor's stream through.
package media.extractor;

public interface ExtractorInput {
}
