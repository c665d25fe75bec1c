/*
 * Abstract mutable holder for a packet's name, payload, checksum, offset and length, exposed
 * through plain getters and setters, with subclasses supplying the concrete packet type. The
 * byte-array setters keep the reference they are given, so the caller and the envelope share the
 * same array, and later edits by either are visible to both.
 */
package app.secure.box;

public abstract class MessageEnvelope implements PacketMarker {
    private byte[] checksum;
    private int length;
    private int offset;
    private String name;
    private byte[] data;

    public MessageEnvelope() {
    }

    /**
     * The byte argument is not read, so every field keeps its default, exactly as with the
     * no-argument constructor.
     */
    public MessageEnvelope(byte b) {
    }

    public byte[] getChecksum() {
        return checksum;
    }

    public int getOffset() {
        return offset;
    }

    public String getName() {
        return name;
    }

    /**
     * Declared final, so subclasses cannot change how the checksum is stored.
     */
    public final void setChecksum(byte[] checksum) {
        this.checksum = checksum;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public byte[] getData() {
        return data;
    }

    public int getLength() {
        return length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public final void validateData(byte[] data) {
    }
}
