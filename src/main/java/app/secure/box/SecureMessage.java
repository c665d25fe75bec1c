/*
 * Holds the fields of a secured packet and turns them into bytes through PacketBuilder. The
 * six-argument constructor fills version, type, IV, device id, signature and tag, while neither
 * constructor assigns AAD, extra or header. toBytes copies the required fields into a fresh
 * builder, adds each optional array only when it is non-null, then builds the packet and returns
 * the builder's bytes.
 */
package app.secure.box;

import com.vivo.secboxsdk.SecBoxCipherException;

public final class SecureMessage {
    private byte[] aad;
    private String deviceId;
    private byte[] extra;
    private byte[] header;
    private byte[] iv;
    private byte[] signature;
    private byte[] tag;
    private int type;
    private int version;

    /**
     * Leaves every field null or zero, so toBytes would pass version 0 and type 0 to the builder.
     */
    public SecureMessage() {
    }

    /**
     * A new builder is made on each call, so calling toBytes repeatedly never carries state over
     * from one call to the next; SecBoxCipherException is propagated to the caller.
     */
    public final byte[] toBytes() throws SecBoxCipherException {
        PacketBuilder builder = new PacketBuilder((byte) 0);
        builder.setVersion(this.version);
        builder.setType(this.type);
        builder.setIv(this.iv);
        builder.setDeviceId(this.deviceId);
        builder.setDeviceId(this.deviceId);
        builder.setSignature(this.signature);
        builder.setTag(this.tag);
        // Optional arrays reach the builder only when set, whereas the required fields above are
        // passed as they are, even when null.
        byte[] bArr = this.aad;
        if (bArr != null) {
            builder.setAad(bArr);
        }
        bArr = this.extra;
        if (bArr != null) {
            builder.setExtra(bArr);
        }
        bArr = this.header;
        if (bArr != null) {
            builder.setHeader(bArr);
        }
        // build runs only after every field has been handed over, and the bytes are read after it.
        builder.build();
        return builder.getBytes();
    }

    /**
     * The arrays are stored by reference and not copied, so later changes by the caller alter what
     * toBytes emits.
     */
    public SecureMessage(String deviceId, int version, int type, byte[] iv, byte[] signature, byte[] tag) {
        this.version = version;
        this.type = type;
        this.iv = iv;
        this.deviceId = deviceId;
        this.signature = signature;
        this.tag = tag;
    }
}
