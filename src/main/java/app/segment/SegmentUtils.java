/*
 * Shared segment arithmetic. findGaps lists the uncovered byte ranges between segments sorted by
 * start. getSegmentSize picks a segment size between a minimum and a maximum by splitting the
 * remaining bytes among the free worker slots; in reseg mode it returns 0 when splitting is not
 * worthwhile.
 */
package app.segment;

import com.uc.browser.download.downloader.impl.segment.Segment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.util.Logger;

public final class SegmentUtils
{

	public static List<SegmentUtils.SegmentRange> findGaps(List<Segment> scheduled,
			List<Segment> transients, long contentLength, boolean fillGaps)
	{
		ArrayList<Segment> allSegments = new ArrayList(scheduled.size() + transients.size());
		allSegments.addAll(scheduled);
		allSegments.addAll(transients);
		Collections.sort(allSegments, new SegmentUtils.SegmentStartComparator());
		List<SegmentUtils.SegmentRange> emptyRanges = new ArrayList();
		// The sentinel at contentLength turns the tail into a gap. Example: length 1000 with
		// segments 0..399 and 600..999 gives the gap 400..599, of length 200.
		allSegments.add(new Segment(contentLength, contentLength));
		long lastEnd = 0L;
		for (Segment seg : allSegments)
		{
			if (seg.getStart() > lastEnd)
			{
				emptyRanges.add(new SegmentUtils.SegmentRange(lastEnd, seg.getStart() - 1L));
				// 只需要第一个空隙
				if (fillGaps)
				{
					return emptyRanges;
				}
			}
			// 未知结尾的分段占到文件末尾
			if (seg.getEnd() < 0L)
			{
				lastEnd = contentLength;
				continue;
			}
			if (seg.getEnd() >= lastEnd)
			{
				lastEnd = seg.getEnd() + 1L;
			}
		}
		return emptyRanges;
	}

	public static long getReSegmentSize(long remain, long maxCapacity, long minCapacity, int emptySegments,
			long speed)
	{
		return getSegmentSize(remain, maxCapacity, minCapacity, emptySegments, speed, true);
	}

	public static long getSegmentSize(long remain, long maxCapacity, long minCapacity, int emptySegments,
			long speed, boolean isReSeg)
	{
		Logger.info(
				"getSegmentSize available:" + remain + " max:" + maxCapacity + " min:"
						+ minCapacity + " rangeCount:" + emptySegments + " speed:" + speed
						+ " isReSeg:" + isReSeg);
		// A faster speed raises the minimum size.
		if (speed > minCapacity)
		{
			minCapacity = (int) speed;
		}
		if (emptySegments <= 0)
		{
			throw new IllegalArgumentException();
		}
		else if (remain <= minCapacity * 2)
		{
			Logger.debug("getSegmentSize available too small");
			return isReSeg ? 0 : remain;
		}
		else if (emptySegments == 1 && isReSeg)
		{
			return 0;
		}
		else if (remain > maxCapacity * emptySegments)
		{
			Logger.debug("getSegmentSize return maxSize:" + maxCapacity);
			return maxCapacity;
		}
		else
		{
			// Example: remain 600000, 4 slots, minimum 262144. Since 600000 is less than 4 ×
			// 262144, the slots drop to 600000 / 262144 = 2, giving 300000 bytes each.
			int segmentCount = emptySegments;
			if (remain < minCapacity * emptySegments)
			{
				segmentCount = (int) (remain / minCapacity);
				Logger.debug("getSegmentSize recalc rangeCount:" + segmentCount);
			}
			long size = remain / segmentCount;
			Logger.debug("getSegmentSize size:" + size);
			return size;
		}
	}

	public static class SegmentStartComparator implements Comparator
	{
		public SegmentStartComparator()
		{
		}

		@Override
		public int compare(Object obj1, Object obj2)
		{
			return this.compareByStart((Segment) obj1, (Segment) obj2);
		}

		public int compareByStart(Segment seg1, Segment seg2)
		{
			return seg1.getStart() == seg2.getStart() ? 0 : (seg1.getStart() > seg2.getStart() ? 1 : -1);
		}
	}

	/**
	 * An inclusive range; for example, 400..599 has length 200.
	 */
	public static class SegmentRange
	{
		public final long start;
		public final long end;
		public final long length;

		public SegmentRange(long start, long end)
		{
			this.start = start;
			this.end = end;
			this.length = end - start + 1L;
		}
	}
}
