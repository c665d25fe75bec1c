// Stand-in for a type of the ExoPlayer copy inside the vivo ad SDK (not in the first commit) that the
// app's vendored media/extractor fragments use; a step the player runs (ReleaseTask).
package media.extractor;

public abstract class Task {
    public abstract void execute();
}
