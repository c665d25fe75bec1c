/*
 * Tracks one byte range of a download, from start to end inclusive. A write position advances as
 * data arrives, and a separate read position is kept, along with per-block failure counters.
 * Segments form a tree: addChild sets the child's parent link, and removeChild or clearChildren
 * clear it. State is saved to a fixed 92-byte record by writeTo and restored by readFrom.
 */
package com.uc.browser.download.downloader.impl.segment;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * @FileName Segment
 */
public class Segment {

    /**
     * Sets the length of recFailures and blockFailBytes, and with it part of the record size.
     */
    private static final int BLOCK_COUNT = 5;
    private        SegmentState state    = SegmentState.PENDING;
    /**
     * A start or end of -1 means the range is unknown; getLength, getRemaining and isComplete
     * check for this.
     */
    private long start           = -1;
    private long end             = -1;
    private long writePos        = 0;
    private long readPos;
    private boolean           resumable          = true;
    private final ArrayList<Segment> children           = new ArrayList<Segment>();
    private Segment parent;
    private boolean           finished           = false;
    private boolean           closed             = false;
    private int[]             recFailures;
    private long[]            blockFailBytes;


    public Segment() {
        super();
        state = SegmentState.PENDING;
        resumable = true;
        recFailures = new int[BLOCK_COUNT];
        blockFailBytes = new long[BLOCK_COUNT];
    }

    public Segment(long start, long end) {
        this();

        this.start = start;
        this.end = end;
    }


    // bytes written by writeTo: 3 longs, 2 ints, then BLOCK_COUNT ints and BLOCK_COUNT longs
    public static int getRecordSize() {
        // 3×8 + 2×4 + 5×4 + 5×8 = 24 + 8 + 20 + 40 = 92; this has to change whenever BLOCK_COUNT
        // or the written fields change.
        return 92;
    }

    @Override
    public String toString() {
        return "[Segment " + start + "-" + end +
                ", wp:" + writePos + " rp:" + readPos +
                " st:" + state +
                " hc:" + !children.isEmpty() +
                "]" +
                parent;
    }

    public boolean isFinished() {
        return finished;
    }

    public void readFrom(ByteBuffer data) {
        start = data.getLong();
        end = data.getLong();

        // The saved write position is loaded as the read position, and writePos is set equal to
        // it, so a restored segment continues from the last written byte.
        readPos = data.getLong();
        writePos = readPos;

        resumable = (1 == data.getInt()) ? true : false;

        int s = data.getInt();
        // The state is stored by ordinal, so reordering or inserting SegmentState constants would
        // restore saved records with the wrong state.
        state = SegmentState.values()[s];

        recFailures = new int[BLOCK_COUNT];
        for (int i = 0; i < BLOCK_COUNT; ++i) {
            recFailures[i] = data.getInt();
        }

        blockFailBytes = new long[BLOCK_COUNT];
        for (int i = 0; i < BLOCK_COUNT; ++i) {
            blockFailBytes[i] = data.getLong();
        }
    }

    public void setState(SegmentState state) {
        this.state = state;
    }

    public long getStart() {
        return start;
    }

    public void writeTo(ByteBuffer data) {
        data.putLong(start);
        data.putLong(end);
        data.putLong(writePos);
        data.putInt(resumable ? 1 : 0);
        data.putInt(state.ordinal());
        for (int i = 0; i < BLOCK_COUNT; ++i) {
            data.putInt(recFailures[i]);
        }
        for (int i = 0; i < BLOCK_COUNT; ++i) {
            data.putLong(blockFailBytes[i]);
        }
    }

    public long getReadPos() {
        return readPos;
    }

    public long getEnd() {
        return this.end;
    }

    public void removeChild(Segment child) {
        child.parent = null;
        children.remove(child);
    }

    public void setFinished(boolean b) {
        this.finished = b;
    }

    public boolean isClosed() {
        return closed;
    }

    public long getRemaining() {
        if (end == -1) {
            return -1;
        }

        // Example: start 100, end 199 and readPos 30 give 200 - 100 - 30 = 70.
        return (end + 1) - start - readPos;
    }

    public boolean isResumable() {
        return resumable;
    }

    public long getLength() {
        if (start < 0) {
            return 0;
        }
        return end - start + 1;
    }

    public void clearChildren() {
        for (Segment child : children) {
            child.parent = null;
        }

        children.clear();
    }

    public void advanceWritePos(long readSize) {
        writePos += readSize;
    }

    public void setResumable(boolean b) {
        this.resumable = b;
    }

    public long trimEnd() {
        // Cuts end back to the last byte already read and returns how many bytes were cut.
        // Example: start 100, end 199 and readPos 30 give 199 - 129 = 70, so end becomes 129. When
        // nothing lies past that byte, end is kept and 0 is returned.
        long trimSize = end - (start + readPos - 1);
        if (trimSize > 0) {
            end -= trimSize;
            return trimSize;
        }

        return 0;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void advanceReadPos(long size) {
        readPos += size;
    }

    public long getWritePos() {
        return writePos;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public void addChild(Segment child) {
        children.add(child);
        child.parent = this;
    }

    public void close() {
        closed = true;
    }

    public Segment getParent() {
        return parent;
    }

    public SegmentState getState() {
        return state;
    }

    public boolean isComplete() {
        if (end == -1) {
            return false;
        }

        // Example: start 100, end 199 and writePos 100 give 200 >= 200, so the segment counts as
        // complete.
        return (start + writePos >= end + 1);
    }

    public long getCurrentPos() {
        return start + writePos;
    }

    public enum SegmentState {
        PENDING,
        RECEIVING,
        SUCCESS,
        FAILED,
        RESTORED
    }
}
