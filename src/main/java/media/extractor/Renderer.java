/*
 * Contract for a component that is enabled with ad adapters, a track selection and track groups,
 * exposes its StreamBuffer, and handles start, stop, seeking, preparation and end-of-stream checks
 * by time.
 */
package media.extractor;

import selection.TrackSelection;
import tracks.TrackGroupInfo;

public abstract interface Renderer {

    public abstract void enable(BaseAdAdapter[] adAdapters, TrackSelection selection, TrackGroupInfo groups);
    public abstract StreamBuffer getStreamBuffer();
    public abstract boolean hasReadStreamToEnd(long timeUs);
    public abstract boolean seekToPosition(long timeUs, boolean allowSeek);
    public abstract void start();
    public abstract void stop();
    public abstract void onPrepared();
}
