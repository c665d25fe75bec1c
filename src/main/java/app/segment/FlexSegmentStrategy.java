/*
 * Hands out byte ranges for a multi-connection download and folds them back together. nextSegment
 * first yields a range that starts at offset 0 with no end set. After that it fills any gap
 * reported by SegmentUtils, and otherwise splits the tail off the receiving leaf segment with the
 * most bytes left, attaching that tail as a child. Only one split child may be pending in the
 * queue at a time. When a child finishes, mergeSegment detaches it and trims the parent so the
 * parent stops where the child began, while removeSegment only detaches.
 */
package app.segment;

import android.text.TextUtils;

import com.uc.browser.download.downloader.impl.segment.Segment;

import app.util.Logger;

import java.util.List;

@Deprecated
public class FlexSegmentStrategy implements SegmentStrategy {

    /**
     * avgBps is doubled before the re-segment size is computed, so a speed of 100 reaches
     * SegmentUtils as 200.
     */
    private static final int SPEED_MULTIPLIER = 2;
    /**
     * These bounds are passed to SegmentUtils.getReSegmentSize: 30 MiB is 31,457,280 bytes and 256
     * KiB is 262,144 bytes.
     */
    private static final long MAX_SEGMENT_SIZE = 30 * 1024 * 1024;
    private static final long MIN_SEGMENT_SIZE = 256 * 1024;

    /**
     * Returns the first segment that has a parent, meaning a tail split off earlier; null or empty
     * input gives null.
     */
    private Segment findStandbySegment(List<Segment> segments) {
        Segment parent;
        if (segments != null && segments.size() != 0) {
            for (Segment segment : segments) {
                parent = segment.getParent();
                if (parent != null) {
                    return segment;
                }
            }
        }
        return null;
    }

    /**
     * Among RECEIVING segments with no children, picks the one with the largest remaining byte
     * count, and on a tie the earlier one in the list wins. Segments that already have a child are
     * skipped, so a range is not split again while its child is pending.
     */
    private static Segment findMostLeftSegment(List<Segment> segments) {
        Segment segment = null;
        if (segments != null && segments.size() != 0) {
            for (Segment s : segments) {
                if (Segment.SegmentState.RECEIVING == s.getState()) {
                    if (s.hasChildren()) {
                        continue;
                    } else if (segment == null || segment.getRemaining() < s.getRemaining()) {
                        segment = s;
                    }
                }
            }
        }
        return segment;
    }

    /**
     * The parent's own end is left untouched here and is only shortened later by mergeSegment.
     */
    private Segment splitSegment(Segment parent, long from, long to) {
        Segment newSegment = new Segment();
        newSegment.setStart(from);
        newSegment.setEnd(to);
        parent.addChild(newSegment);
        return newSegment;
    }

    /**
     * Returns null when a split child is already pending, when nothing is receiving, or when no
     * room is left to split.
     */
    private Segment findNewSegment(List<Segment> segments, int max, int current, int speed) {
        if (findStandbySegment(segments) != null) {
            logSegment("next", "standby segment found, ignore create new");
            return null;
        }

        Segment mostLeftSegment = findMostLeftSegment(segments);
        if (mostLeftSegment == null) {
            logSegment("next", "no mostLeftSegment found");
            return null;
        }

        // 剩余未下载的字节数
        long remain = mostLeftSegment.getRemaining();
        // 剩余的线程数， 包含当前进行分片的mostLeftSegment
        int remainTasks = max - current + 1;
        // Example: with max 5 and current 3, remainTasks is 3.
        long size = SegmentUtils.getReSegmentSize(remain, MAX_SEGMENT_SIZE,
                MIN_SEGMENT_SIZE, remainTasks, speed * SPEED_MULTIPLIER);
        if (size <= 0L) {
            logSegment("next", "no more space");
            return null;
        } else {
            // The split point lies size bytes past the parent's read position. Example: parent
            // start 0, readPos 1,000,000, end 9,999,999 and size 2,000,000 give a child covering
            // 3,000,000 to 9,999,999.
            long start = mostLeftSegment.getStart() + mostLeftSegment.getReadPos() + size;
            long end = mostLeftSegment.getEnd();
            // A split point at or past the end would give an empty or inverted child, so no child
            // is made.
            if (start >= end) {
                return null;
            }

            Segment newSegment = splitSegment(mostLeftSegment, start, end);
            logSegment("next", "New #[" + newSegment.getStart() + " - " + newSegment.getEnd()
                    + "] created, parent:" + mostLeftSegment);
            return newSegment;
        }
    }

    @Override
    public boolean removeSegment(Segment segment) {
        // A root segment with no parent reports true; a child is detached from its parent and
        // reports false.
        Segment parent = segment.getParent();
        if (parent == null) {
            return true;
        } else {
            parent.removeChild(segment);
            return false;
        }
    }

    @Override
    public Segment nextSegment(List<Segment> segmentQueue, List<Segment> segmentPool, int currentSegmentCount, int maxSegmentCount, long contentLength, int avgBps) {
        logSegment("next", "currentSegmentCount:" + currentSegmentCount + " max:" + maxSegmentCount + " contentLength:" + contentLength + " speed:" + avgBps);
        // Only the very first request, with no segments running or queued, gets the range starting
        // at 0.
        if (currentSegmentCount == 0 && segmentQueue.size() == 0) {
            Segment segment = new Segment();
            segment.setStart(0L);
            logSegment("next", "first segment 0-");
            return segment;
        }

        List<SegmentUtils.SegmentRange> gaps = SegmentUtils.findGaps(segmentQueue, segmentPool, contentLength, true);
        // Holes in coverage take priority over splitting, and only the first gap is served per
        // call.
        if (!gaps.isEmpty()) {
            SegmentUtils.SegmentRange gap = gaps.get(0);
            return new Segment(gap.start, gap.end);
        }


        return findNewSegment(segmentQueue, maxSegmentCount, currentSegmentCount, avgBps);
    }

    @Override
    public boolean mergeSegment(Segment finishedSegment, List<Segment> segmentQueue, List<Segment> changedSegments) {
        // A root segment has nothing to merge into, so it reports true.
        Segment parent = finishedSegment.getParent();
        if (parent == null) {
            return true;
        }

        parent.removeChild(finishedSegment);
        long start = parent.getStart() + parent.getReadPos();
        long stopPoint = finishedSegment.getStart();
        // If the parent has already read past the child's start, the two ranges overlap and the
        // parent is left as it is, reporting false. The child has already been detached by this
        // point.
        if (start > stopPoint) {
            return false;
        }

        // Example: a parent spanning 0 to 9,999,999 and a finished child starting at 3,000,000
        // leave the parent ending at 2,999,999, and the parent is reported as changed.
        parent.setEnd(finishedSegment.getStart() - 1);
        changedSegments.add(parent);
        return true;
    }

    public void logSegment(String tag, final String message) {
        StringBuilder builder = new StringBuilder();
        builder.append("[FlexSeg]");
        builder.append("[").append(tag).append("]");
        // A null or empty message still logs the "[FlexSeg][tag]" prefix.
        if (!TextUtils.isEmpty(message)) {
            builder.append(message);
        }

        Logger.info(builder.toString());
    }

    @Override
    public int getStrategyType() {
        return 1;
    }
}
