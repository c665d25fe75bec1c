/*
 * Seek map over parallel arrays that is always seekable; its duration is the last positions entry
 * plus the last durationsUs entry, or 0 when there are no entries.
 */
package media.extractor;

import util.BinarySearchUtil;

public final class IndexSeekMap implements SeekMap {

    public final long[] timesUs;
    public final long[] positions;
    public final int sampleCount;
    public final long durationUs;

    @Override
    public long getSeekPosition(long timeUs) {
        // Searches positions with timeUs as the key, then uses the found index in the offsets
        // array stored as timesUs.
        int index = BinarySearchUtil.binarySearch(positions, timeUs, true,
                true);
        return timesUs[index];
    }

    /**
     * Only the length of sizes is used; offsets and positions are kept by reference. Example:
     * positions {0, 1000} and durationsUs {1000, 500} give durationUs 1500.
     */
    public IndexSeekMap(int[] sizes, long[] offsets, long[] durationsUs, long[] positions) {
        timesUs = offsets;
        this.positions = positions;
        sampleCount = sizes.length;
        if (sampleCount > 0) {
            int lastIndex = sampleCount - 1;
            durationUs = durationsUs[lastIndex] + positions[lastIndex];
        } else {
            durationUs = 0;
        }
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
