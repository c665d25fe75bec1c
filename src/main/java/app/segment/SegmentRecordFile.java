/*
 * Writes the segment record (a header followed by every segment) to a random-access file at path,
 * and loads it back through a SegmentRecordSource. The header's retryCount field holds the segment
 * count and its size field holds the written length. writeSegments needs a header, from
 * createHeader or load.
 */
package app.segment;

import com.uc.browser.download.downloader.impl.segment.Segment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import app.util.Logger;

public class SegmentRecordFile
{

	private String path;

	private List<Segment> segments;

	private SegmentRecord header;

	private RandomAccessFile raFile;

	private SegmentRecordSource source;

	private ByteBuffer buffer;

	private static final int INITIAL_FILE_LENGTH = 3072;

	public SegmentRecordFile(SegmentRecordSource source, String path)
	{
		this.source = source;
		this.path = path;
	}

	public boolean load()
	{
		try
		{
			boolean loadResult = source.read();
			if (loadResult)
			{
				this.header = source.getHeader();
				this.segments = source.getSegments();
			}
			return loadResult;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}

	public void setSegmentType(int segmentType)
	{
		if (header == null)
		{
			return;
		}
		header.state = segmentType;
	}

	public void writeSegments(List<Segment> segments, long wroteLength) throws IOException
	{
		if (path == null || segments == null || segments.size() == 0)
		{
			return;
		}
		header.retryCount = segments.size();
		header.size = wroteLength;
		File rFile = new File(path);
		boolean isNewFile = false;
		if (!rFile.exists())
		{
			rFile.getParentFile().mkdirs();
			rFile.createNewFile();
			isNewFile = true;
		}
		if (raFile == null)
		{
			raFile = new RandomAccessFile(rFile, "rw");
			if (isNewFile)
			{
				// A new file is pre-sized to 3072 bytes.
				raFile.setLength(INITIAL_FILE_LENGTH);
			}
		}
		// The buffer holds twice the expected size and is reallocated only when it grows too
		// small, so repeated saves reuse it.
		int expectSize = SegmentRecord.getSerializedSize() + segments.size() * Segment
				.getRecordSize();
		if (buffer == null)
		{
			buffer = ByteBuffer.allocate(expectSize * 2);
		}
		if (buffer.capacity() < expectSize)
		{
			Logger.warn("realloc ByteBuffer to :" + expectSize * 2);
			buffer = ByteBuffer.allocate(expectSize * 2);
		}
		header.writeTo(buffer);
		for (Segment seg : segments)
		{
			seg.writeTo(buffer);
		}
		((Buffer) buffer).flip();
		raFile.write(buffer.array(), 0, buffer.limit());
		((Buffer) buffer).clear();
		// Each save overwrites from offset 0 without truncating the file; the reader relies on the
		// header's segment count rather than the file length.
		raFile.seek(0);
	}

	public void createHeader(int type, long len, int strategyType)
	{
		header = new SegmentRecord();
		header.state = type;
		header.offset = len;
		header.id = strategyType;
	}

	public List<Segment> getSegments()
	{
		return this.segments;
	}

	public SegmentRecord getHeader()
	{
		return header;
	}

	public void delete()
	{
		Logger.info("SegmentRecordFile delete:" + path);
		if (path != null)
		{
			try
			{
				if (raFile != null)
				{
					// The field is cleared before closing, so a later writeSegments reopens the
					// file.
					RandomAccessFile file = raFile;
					raFile = null;
					file.close();
				}
				new File(path).delete();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * read fills the header and segment list that the getters return.
	 */
	public interface SegmentRecordSource
	{

		boolean read() throws IOException;

		public SegmentRecord getHeader();

		public List<Segment> getSegments();

		public String getPath();

		public boolean isFileBacked();
	}
}
