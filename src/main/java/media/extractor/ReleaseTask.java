/*
 * Task whose execute releases the state's decoder and clears the reference, so a second run skips
 * that step, and then resets every reader in owner.readers.
 */
package media.extractor;

public class ReleaseTask extends Task {
    public final SampleQueueOwner.OwnerState state;
    public final SampleQueueOwner owner;

    public ReleaseTask(SampleQueueOwner owner, SampleQueueOwner.OwnerState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void execute() {
        SampleQueueOwner.OwnerState state = this.state;
        Decoder decoder = state.decoder;
        if (decoder != null) {
            decoder.release();
            state.decoder = null;
        }
        int size = owner.readers.size();
        for (int i = 0; i < size; i++) {
            owner.readers.valueAt(i).reset();
        }
    }
}
