/*
 * Immutable track description holding type, sample rate, channel count, codec bytes, duration and
 * bitrate.
 */
package media.extractor;

public final class TrackInfo {
    public final int trackType;
    public final int sampleRate;
    public final int channelCount;
    public final byte[] codecData;
    public final long durationUs;
    public final int bitrate;

    /**
     * The first argument and the ignored count, size and flag are accepted but not stored;
     * codecData is kept by reference.
     */
    public TrackInfo(long ignoredValue, int trackType, long durationUs, int ignoredCount, int channelCount, int ignoredSize, int sampleRate, int bitrate,
                     boolean ignoredFlag, byte[] codecData) {
        this.trackType = trackType;
        this.durationUs = durationUs;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.bitrate = bitrate;
        this.codecData = codecData;
    }
}
