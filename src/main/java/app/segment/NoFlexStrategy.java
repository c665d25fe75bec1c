/*
 * Plans how a download is cut into byte-range segments when the split scheme is fixed in advance,
 * and adjusts parent segments as child segments start or fail. nextSegment first hands out a
 * placeholder segment, then cuts "tail test" children from it while it is the only scheduled
 * segment, then fills the first gap, and finally splits the running segment with the most bytes
 * left. mergeSegment runs when a handed-out child starts receiving, and trims its parent so the
 * two do not overlap. testSegmentCount and testEnd carry state from one nextSegment call to the
 * next.
 */
package app.segment;

import com.uc.browser.download.downloader.impl.segment.Segment;

import java.util.Collections;
import java.util.List;

import app.util.Logger;

/**
 * countType下，已自定义了分段方案，只实现比较朴素的分段策略，计算分段大小，定位可用的空隙来下载
 */
public class NoFlexStrategy implements SegmentStrategy
{
	private static final int SPEED_MULTIPLIER = 3; //速度的倍数
	/**
	 * Byte bounds (256 KiB and 15 MiB) passed to SegmentUtils.getSegmentSize; the lower bound is
	 * raised to three times the speed when that is larger.
	 */
	private static final long MIN_SEGMENT_SIZE = 1024 * 256;
	private static final long MAX_SEGMENT_SIZE = 1024 * 1024 * 15;

	/**
	 * Tail-test state: how many test children have been cut, and the byte offset just past the
	 * last one. Only nextSegment changes these, and nothing resets them, so one instance serves
	 * one download.
	 */
	private int testSegmentCount = 0;
	private long testEnd = 0;

	public NoFlexStrategy()
	{
	}

	/**
	 * Returns false when the receiving segment is closed or its parent has already read up to its
	 * start; in the second case the segment is also detached from the parent. Otherwise it returns
	 * true, and when there is a parent, the parent's end is trimmed and the parent is appended to
	 * mergedSegments.
	 */
	@Override
	public boolean mergeSegment(Segment segReceiving, List<Segment> scheduledSegments,
			List<Segment> mergedSegments)
	{
		if (segReceiving.isClosed())
		{
			return false;
		}
		if (segReceiving.hasChildren())
		{
			// 已被拆分
			Logger.info("NoFlex handleSegmentStart has child segment, return true:" + segReceiving);
			return true;
		}
		Segment parentSeg = segReceiving.getParent();
		if (parentSeg == null)
		{
			Logger.info("NoFlex handleSegmentStart no parent, return true:" + segReceiving);
			return true;
		}
		// Absolute offset the parent has reached. For example, parent start 0 with readPos 1000
		// gives 1000, so a child starting at 800 is rejected and one starting at 5000 is kept.
		long pSegCurrEnd = parentSeg.getStart() + parentSeg.getReadPos();
		if (pSegCurrEnd >= segReceiving.getStart())
		{
			parentSeg.removeChild(segReceiving);
			Logger.error(
					"NoFlex handleSegmentStart parent overwrite, return false seg:" + segReceiving
							+ " parent:" + parentSeg);
			return false;
		}
		if (parentSeg.getEnd() <= 0)
		{
			throw new IllegalStateException();
		}
		parentSeg.setFinished(false);
		parentSeg.clearChildren(); // rebuild
		// update newEnd
		Collections.sort(scheduledSegments, new SegmentUtils.SegmentStartComparator());
		Segment segment = segReceiving;
		for (Segment seg : scheduledSegments)
		{
			if (seg.getStart() > parentSeg.getStart() && seg.getEnd() <= parentSeg.getEnd())
			{
				if (seg.getStart() > pSegCurrEnd)
				{
					segment = seg;
					break;
				}
				else
				{
					seg.close();
				}
			}
		}
		// The parent now ends just before the chosen segment, which is segReceiving if the loop
		// found none. Example: a chosen start of 5000 gives a parent end of 4999.
		parentSeg.setEnd(segment.getStart() - 1); // newEnd
		mergedSegments.add(parentSeg);
		Logger.info(
				"NoFlex handleSegmentStart parent new end seg:" + segReceiving + " parent:"
						+ parentSeg);
		return true;
	}

	/**
	 * With no parent, returns true so the manager keeps the segment in its scheduled list as
	 * failed; otherwise detaches it from its parent and returns false.
	 */
	@Override
	public boolean removeSegment(Segment seg)
	{
		Segment parent = seg.getParent();
		if (parent == null)
		{
			Logger.error("NoFlex handleSegmentFail:" + seg + " no parent, mark failed");
			return true;
		}
		parent.removeChild(seg);
		Logger.error("handleSegmentFail:" + seg);
		return false;
	}

	/**
	 * Returns null when the worker limit is reached, when there is nothing to cut, or when no
	 * space is left. The early limit check also guarantees that maxSegmentCount -
	 * currentSegmentCount is at least 1 below, so getSegmentSize never throws here.
	 */
	@Override
	public Segment nextSegment(List<Segment> scheduledSegments, List<Segment> emptySegments,
			int currentSegmentCount, int maxSegmentCount, long contentLength, int speed)
	{
		Logger.info(
				"NoFlex nextSegment currentSegmentCount:" + currentSegmentCount + " max:"
						+ maxSegmentCount);
		if (maxSegmentCount <= currentSegmentCount)
		{
			return null;
		}
		if (scheduledSegments.isEmpty())
		{
			if (currentSegmentCount == 0)
			{
				// 返回空分段用于整型下载
				Segment seg = new Segment();
				seg.setFinished(true);
				seg.setStart(0);
				return seg;
			}
			else
			{
				Logger.info(
						"NoFlex nextSegment no normal segment, active:" + currentSegmentCount
								+ " : transient:" + emptySegments.size());
				return null;
			}
		}
		if (contentLength <= 0)
		{
			Logger.warn("NoFlex nextSegment has segments but contentLength invalid");
			return null;
		}
		// 仅单个空分段时执行tail segment test的分段策略
		if (scheduledSegments.size() == 1
				&& scheduledSegments.get(0).isFinished())
		{
			// Test children are capped at maxSegmentCount - 1, which leaves one worker for the
			// placeholder segment itself.
			if (testSegmentCount >= maxSegmentCount - 1)
			{
				Logger.error("NoFlex nextSegment all test transient segments failed, abort test");
				return null;
			}
			Segment seg = scheduledSegments.get(0);
			if (seg.getEnd() < 0)
			{
				seg.setEnd(contentLength - 1);
			}
			long start = testEnd;
			if (start < seg.getReadPos())
			{
				start = seg.getReadPos();
			}
			long _remain = contentLength - start;
			long size;
			// Example: contentLength 104857600, readPos 0, max 4, speed 0. The first share is
			// 15728640, so the test child covers 15728640..31457279 and the first 15 MiB stays
			// with the parent. If the next share would pass the end, the child takes everything to
			// the end instead.
			if (testSegmentCount == 0)
			{
				// 第一次执行，尝试将全部剩余量平分
				size = getReSegmentSize(_remain, maxSegmentCount, speed);
				if (size > 0)
				{
					// 如果分完不是刚好没剩，尝试把尾部补齐到这segment
					start = seg.getReadPos() + size;
					if (start + size + maxSegmentCount > contentLength)
					{
						size = contentLength - start;
					}
				}
			}
			else
			{
				size = getSegmentSize(_remain, maxSegmentCount - currentSegmentCount, speed);
			}
			if (size > 0)
			{
				Segment newSeg = new Segment();
				newSeg.setStart(start);
				start += size;
				newSeg.setEnd(start - 1);
				seg.addChild(newSeg);
				testEnd = start; // 下一个测试分段的起始点
				testSegmentCount++;
				Logger.info("NoFlex nextSegment test segment added:" + newSeg);
				return newSeg;
			}
			else
			{
				Logger.info("NoFlex nextSegment no more space for test");
				return null;
			}
		}
		else
		{
			// Only the first gap is requested; a small gap is returned whole, because the
			// non-reseg size equals the gap.
			List<SegmentUtils.SegmentRange> allRanges = SegmentUtils.findGaps(scheduledSegments,
					emptySegments, contentLength, true);
			if (allRanges != null && !allRanges.isEmpty())
			{
				SegmentUtils.SegmentRange range = allRanges.get(0);
				long segSize = getSegmentSize(range.length, maxSegmentCount - currentSegmentCount,
						speed);
				Segment seg = new Segment();
				seg.setStart(range.start);
				seg.setEnd(range.start + segSize - 1);
				Logger.info("NoFlex nextSegment fill segment added:" + seg);
				return seg;
			}
			else
			{
				// No gaps are left, so a running segment is split instead.
				Segment segment = findReSegment(scheduledSegments, speed);
				Logger.info("NoFlex nextSegment find reseg segment:" + segment);
				return segment;
			}
		}
	}

	/**
	 * Picks the receiving segment with no children and the most bytes left, and cuts a child
	 * covering its tail. Example: 10 MiB remaining with a 256 KiB minimum gives cutSize 5 MiB, so
	 * the child starts 5 MiB past the current read position and keeps the original end. It returns
	 * null when nothing qualifies or the remainder is at most twice the minimum.
	 */
	private static Segment findReSegment(List<Segment> segments, int speed)
	{
		Segment most = null;
		for (Segment seg : segments)
		{
			if (seg.hasChildren()
					|| seg.getRemaining() <= 0
					|| seg.getState() != Segment.SegmentState.RECEIVING)
			{
				continue;
			}
			if (most == null || seg.getRemaining() > most.getRemaining())
			{
				most = seg;
			}
		}
		Segment newSegment = null;
		if (most != null)
		{
			long cutSize = getReSegmentSize(most.getRemaining(), 2, speed);
			Logger.debug("NoFlex nextSegment findReSegIfNeeded, most:" + most + " cutSize:"
					+ cutSize);
			if (cutSize > 0)
			{
				newSegment = new Segment();
				newSegment.setStart(most.getStart() + most.getReadPos() + cutSize);
				newSegment.setEnd(most.getEnd());
				most.addChild(newSegment);
				Logger.info("NoFlex nextSegment findReSegIfNeeded, newSegment:" + newSegment);
			}
		}
		return newSegment;
	}

	@Override
	public int getStrategyType()
	{
		return SegmentStrategyFactory.TYPE_NO_FLEX;
	}

	private static long getSegmentSize(long available, int remainLeft, int speed)
	{
		return SegmentUtils
				.getSegmentSize(available, MAX_SEGMENT_SIZE, MIN_SEGMENT_SIZE, remainLeft,
						SPEED_MULTIPLIER * speed, false);
	}

	private static long getReSegmentSize(long available, int remainLeft, int speed)
	{
		return SegmentUtils
				.getSegmentSize(available, MAX_SEGMENT_SIZE, MIN_SEGMENT_SIZE, remainLeft,
						SPEED_MULTIPLIER * speed, true);
	}
}
