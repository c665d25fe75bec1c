/*
 * Stores a segment's id, retry count, offset, size and state as a fixed-size binary record,
 * written to and read from a ByteBuffer in the same field order.
 */
package app.segment;

import java.nio.ByteBuffer;

public class SegmentRecord {
	public int id;
	public int retryCount;
	public long offset;
	public long size;
	public int state;

	public SegmentRecord() {
		this.retryCount = 0;
		this.offset = 0L;
		this.size = 0L;
	}

	public void writeTo(ByteBuffer buffer) {
		buffer.putInt(this.id);
		buffer.putInt(this.retryCount);
		buffer.putLong(this.offset);
		buffer.putLong(this.size);
		buffer.putInt(this.state);
	}

	public void readFrom(ByteBuffer buffer) {
		this.id = buffer.getInt();
		this.retryCount = buffer.getInt();
		this.offset = buffer.getLong();
		this.size = buffer.getLong();
		this.state = buffer.getInt();
	}

	/**
	 * The size is 4 + 4 + 8 + 8 + 4 bytes for the two ints, two longs and final int that writeTo
	 * puts, so it must track any change to the field layout.
	 */
	public static int getSerializedSize() {

		return 28;
	}
}
