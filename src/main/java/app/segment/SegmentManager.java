/*
 * Keeps the segment lists and byte counters for one download, and persists them. Segments start in
 * transientSegments when they are handed out and move to scheduledSegments once the strategy
 * accepts them on first data or on failure; only scheduledSegments are written to the record. init
 * must run first: it sets the record file, and either restores state through loadSegments or
 * deletes stale data. nextSegment hands out restored segments before asking the strategy, and
 * saveRecord throttles writes by time and by bytes.
 */
package app.segment;

import android.text.TextUtils;

import com.uc.browser.download.downloader.impl.segment.Segment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.util.Logger;
import app.core.StrategyHolder;

public class SegmentManager
{
	private final List<Segment> scheduledSegments = new ArrayList<>(); // 待下载分段
	private final List<Segment> transientSegments = new LinkedList<>(); // 临时分段
	private long contentLength = 0; // 文件总大小
	private long writtenLength = 0; // 文件已写入字节数
	private long receivedLength = 0; // 文件已接收字节数（含未写入）
	private int segmentType = SegmentType.TYPE_FLEX;
	private SegmentRecordFile result; // 恢复分段的缓存文件和信息

	private SegmentStrategy strategy;
	/**
	 * saveRecord writes once more than 2000 ms have passed or more than 512 KiB have been written
	 * since the last save.
	 */
	private int saveIntervalMillis = 2000;
	private int saveBytesThreshold = 512 * 1024;
	private long lastSaveTime = 0;
	private long lastSavedLength = 0;
	private String dataName = "";

	/**
	 * With no file-backed record, only the data file has to exist; otherwise the record must also
	 * be a non-empty file.
	 */
	private boolean isRecordValid(File recordFile, File dataFile)
	{
		if (recordFile == null)
		{
			return dataFile.exists() && dataFile.isFile();
		}
		return recordFile.exists() && recordFile.isFile() && recordFile.length() > 0
				&& dataFile.exists() && dataFile.isFile();
	}

	public static String getRecordPath(String dataPath, String dataName)
	{
		return new File(dataPath, getRecordFileName(dataName)).getPath();
	}

	public static String getRecordFileName(String dataName)
	{
		return dataName + ".cfg";
	}

	public void setContentLength(long size)
	{
		contentLength = size;
	}

	/**
	 * Returns null for the NO_FLEX and FIXED segment types. A strategy is created lazily when
	 * neither loadSegments nor setStrategyType set one.
	 */
	public Segment nextSegment(int currentSegCount, int maxSegCount, int speed)
	{
		if (segmentType == SegmentType.TYPE_NO_FLEX || segmentType == SegmentType.TYPE_FIXED)
		{
			log("nextSegment", "call ignored by segment type:" + segmentType);
			return null;
		}
		if (strategy == null)
		{
			strategy = StrategyHolder.getProvider().getFactory().createDefaultStrategy();
			log("nextSegment", "use default strategy: " + strategy.getStrategyType());
		}
		log("nextSegment", "strategy:" + strategy);
		// Restored segments are already in scheduledSegments, so they are returned as they are and
		// never added to transientSegments.
		Segment newSeg = nextRestoredSegment();
		if (newSeg == null)
		{
			log("nextSegment",
					"currentSegmentCount:" + currentSegCount + " max:" + maxSegCount
							+ " contentLength:" + contentLength + " speed:" + speed);
			newSeg = strategy
					.nextSegment(scheduledSegments, transientSegments, currentSegCount, maxSegCount,
							contentLength, speed);
			if (newSeg != null)
			{
				Logger.info("nextSegment added to transient: " + newSeg);
				transientSegments.add(newSeg);
			}
			else
			{
				Logger.info("nextSegment null");
			}
		}
		return newSeg;
	}

	/**
	 * False for an empty list, so a download with no segments is never reported as done.
	 */
	public boolean isAllSegmentsSuccess()
	{
		if (scheduledSegments.size() == 0)
		{
			return false;
		}
		for (Segment segment : scheduledSegments)
		{
			if (segment.getState() != Segment.SegmentState.SUCCESS)
			{
				log("isAllSegmentSuccess", "scheduled segment failed:" + segment);
				return false;
			}
		}
		return true;
	}

	/**
	 * Switches the first RESTORED segment to PENDING, so each restored segment is handed out only
	 * once.
	 */
	public Segment nextRestoredSegment()
	{
		if (scheduledSegments.size() == 0)
		{
			return null;
		}
		for (Segment segment : scheduledSegments)
		{
			if (segment.getState() == Segment.SegmentState.RESTORED)
			{
				log("nextRestoredSegment", "" + segment);
				segment.setState(Segment.SegmentState.PENDING);
				return segment;
			}
		}
		return null;
	}

	/**
	 * True until the first byte arrives, whatever the segment type.
	 */
	public boolean isSingleThreaded()
	{
		return segmentType == SegmentType.TYPE_FLEX
				|| segmentType == SegmentType.TYPE_AUTO
				|| receivedLength == 0;
	}

	public void setSegmentType(int segmentType)
	{
		this.segmentType = segmentType;
		if (result != null)
		{
			result.setSegmentType(segmentType);
		}
	}

	public boolean isComplete()
	{
		return contentLength > 0 && writtenLength == contentLength;
	}

	public long getReceivedLength()
	{
		return receivedLength;
	}

	/**
	 * Requires init to have set result. The header fields map as follows: state is the segment
	 * type, offset is the content length, size is the written length (also used as the received
	 * length), and id is the strategy type. These match createHeader and writeSegments.
	 */
	public boolean loadSegments()
	{
		if (!result.load())
		{
			log("loadSegments", "loadRecordFile failed");
			return false;
		}
		SegmentRecord header = result.getHeader();
		segmentType = header.state;
		contentLength = header.offset;
		writtenLength = header.size;
		receivedLength = header.size;
		strategy = StrategyHolder.getProvider().getFactory().createStrategy(header.id);
		scheduledSegments.addAll(result.getSegments());
		log("loadSegments",
				"Restored segment type:" + segmentType + " contentLen:" + contentLength
						+ " wroteLen:" + writtenLength + " strategyType:" + header.id
						+ " createdStrategyType:" + strategy.getStrategyType());
		for (Segment segment : scheduledSegments)
		{
			log("loadSegments", "loaded:" + segment);
			if (!segment.isComplete())
			{
				segment.setState(Segment.SegmentState.RESTORED);
			}
		}
		return true;
	}

	public List<Segment> getScheduledSegments()
	{
		return scheduledSegments;
	}

	public void addWrittenLength(long writtenDelta)
	{
		writtenLength += writtenDelta;
	}

	public long getContentLength()
	{
		return contentLength;
	}

	/**
	 * Returns true when the save is skipped, and false only without a record file or on an
	 * IOException. Example: with 1000000 bytes at the last save and 1600000 now, the difference of
	 * 600000 is above 524288, so it writes.
	 */
	public boolean saveRecord(boolean newSegment)
	{
		if (result == null)
		{
			return false;
		}
		long curWroteLen = writtenLength;
		if (newSegment
				|| (lastSaveTime == 0
				|| lastSavedLength == 0
				|| System.currentTimeMillis() - lastSaveTime > saveIntervalMillis
				|| curWroteLen - lastSavedLength > saveBytesThreshold))
		{
			// The header is built on the first save of a fresh download; a loaded record already
			// has one.
			if (result.getHeader() == null)
			{
				int id = strategy == null ? 0 : strategy.getStrategyType();
				result.createHeader(segmentType, contentLength, id);
			}
			try
			{
				result.writeSegments(scheduledSegments, curWroteLen);
				lastSavedLength = curWroteLen;
				lastSaveTime = System.currentTimeMillis();
			}
			catch (IOException e)
			{
				e.printStackTrace();
				return false;
			}
		}
		return true;
	}

	/**
	 * Leaves contentLength, strategy, the record file and the save timers as they are.
	 */
	public void reset()
	{
		scheduledSegments.clear();
		transientSegments.clear();
		writtenLength = 0;
		receivedLength = 0;
		segmentType = SegmentType.TYPE_FLEX;
	}

	public int getSegmentType()
	{
		return segmentType;
	}

	public void log(String scene, String content)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("[Segmentation]");
		sb.append("[").append(scene).append("]");
		sb.append("[").append(dataName).append("]");
		if (!TextUtils.isEmpty(content))
		{
			sb.append(content);
		}
		Logger.info(sb.toString());
	}

	public int getStrategyType()
	{
		return strategy == null ? SegmentStrategyFactory.TYPE_AUTO : strategy.getStrategyType();
	}

	/**
	 * Only a segment the strategy reports as parentless (true) is kept in scheduledSegments; a
	 * child segment is dropped from both lists.
	 */
	public boolean onSegmentFail(Segment segment)
	{
		boolean valid = strategy.removeSegment(segment);
		transientSegments.remove(segment);
		if (valid && !scheduledSegments.contains(segment))
		{
			Logger.info("Task add failed segment to list:" + segment);
			scheduledSegments.add(segment);
		}
		return valid;
	}

	public void addReceivedLength(int toAdd)
	{
		receivedLength += toAdd;
	}

	/**
	 * The strategy sees transientSegments while workerSegment is still in it; the segment is
	 * removed afterwards and promoted only when accepted.
	 */
	public boolean onReceiveData(Segment workerSegment, List<Segment> mergedSegments)
	{
		if (workerSegment == null || mergedSegments == null)
		{
			return false;
		}

		boolean valid = strategy.mergeSegment(workerSegment, transientSegments, mergedSegments);
		transientSegments.remove(workerSegment);
		if (valid && !scheduledSegments.contains(workerSegment))
		{
			Logger.info("Task add segment to list:" + workerSegment);
			scheduledSegments.add(workerSegment);
		}
		else if (!valid)
		{
			Logger.warn(
					"onWorkerReceiveData parent segment recv data more than this, ignore this segment:"
							+ workerSegment);
		}
		return valid;
	}

	public void setStrategyType(int strategyType)
	{
		this.strategy = StrategyHolder.getProvider().getFactory().createStrategy(strategyType);
	}

	/**
	 * An unusable record or a failed load removes non-empty record and data files, so the download
	 * restarts from zero. Reading uses the source path, while writes go to dataPath/dataName.cfg.
	 */
	public void init(SegmentRecordFile.SegmentRecordSource source, String dataPath, String dataName)
	{
		this.dataName = dataName;
		log("init", "dataDir:" + dataPath + " dataName:" + dataName + " recordPath:" + source.getPath());
		reset();
		result = new SegmentRecordFile(source, getRecordPath(dataPath, dataName));
		File recFile = source.isFileBacked() ? new File(source.getPath()) : null;
		File dataFile = new File(dataPath, dataName);
		boolean valid = isRecordValid(recFile, dataFile);
		boolean success = false;
		if (valid)
		{
			success = loadSegments();
			log("init", "loadSegments success:" + success);
		}
		if (!success)
		{
			if (recFile != null && recFile.exists() && recFile.length() > 0)
			{
				recFile.delete();
			}
			if (dataFile.exists() && dataFile.length() > 0)
			{
				dataFile.delete();
			}
		}
	}

	public long getWrittenLength()
	{
		return writtenLength;
	}

	public void deleteRecord()
	{
		if (result != null)
		{
			result.delete();
		}
	}
}
