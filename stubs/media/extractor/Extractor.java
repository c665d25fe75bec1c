// Stand-in for a type of the ExoPlayer copy inside the vivo ad SDK (not in the first commit) that the
// app's vendored media/extractor fragments use; a container format reader such as EbmlReader.
package media.extractor;

public interface Extractor {
}
