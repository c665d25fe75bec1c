/*
 * Reads a whole record file into memory: a header, then as many segments as its retryCount field
 * gives. Files over 5 MiB are refused.
 */
package app.segment;

import android.text.TextUtils;

import com.uc.browser.download.downloader.impl.segment.Segment;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.util.Logger;

public class SegmentRecordReader
		implements SegmentRecordFile.SegmentRecordSource
{

	private SegmentRecord header;

	private List<Segment> segments;

	private String path;

	public SegmentRecordReader(String path)
	{
		this.path = path;
	}

	@Override
	public boolean read() throws IOException
	{
		if (TextUtils.isEmpty(path))
		{
			return false;
		}
		if (segments == null)
		{
			segments = new ArrayList<>();
		}
		else
		{
			segments.clear();
		}
		RandomAccessFile raFile = new RandomAccessFile(path, "r");
		int length = (int) raFile.length();
		if (length > 5 * 1024 * 1024)
		{
			Logger.warn("DefaultSegmentRecordReader file size too big:" + length);
			raFile.close();
			return false;
		}
		byte[] buffer = new byte[length];
		raFile.readFully(buffer);
		raFile.close();
		ByteBuffer bbuffer = ByteBuffer.wrap(buffer);
		header = new SegmentRecord();
		header.readFrom(bbuffer);
		int segmentCount = header.retryCount;
		for (int i = 0; i < segmentCount; i++)
		{
			Segment seg = new Segment();
			seg.readFrom(bbuffer);
			segments.add(seg);
		}
		// Success needs at least one segment, so an empty record counts as a failed load.
		return segmentCount > 0 && segmentCount == segments.size();
	}

	@Override
	public SegmentRecord getHeader()
	{
		return header;
	}

	@Override
	public List<Segment> getSegments()
	{
		return segments;
	}

	@Override
	public String getPath()
	{
		return path;
	}

	@Override
	public boolean isFileBacked()
	{
		return true;
	}
}
