/*
 * Defines the contract for planning download segments: producing the next range, removing and
 * merging finished ranges, and reporting a numeric strategy type, which FlexSegmentStrategy
 * returns as 1.
 */
package app.segment;

import com.uc.browser.download.downloader.impl.segment.Segment;

import java.util.List;

public interface SegmentStrategy {

	boolean removeSegment(Segment segment);

	Segment nextSegment(List<Segment> segmentQueue, List<Segment> segmentPool, int currentSegmentCount, int maxSegmentCount, long contentLength, int avgBps);

	boolean mergeSegment(Segment finishedSegment, List<Segment> segmentQueue, List<Segment> changedSegments);

	int getStrategyType();
}
