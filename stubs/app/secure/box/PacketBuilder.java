// Stand-in for the packet builder of the vivo SecBox SDK whose packet types the app vendors in
// app/secure/box (the builder itself is not in the first commit). build() lays the fields out in a
// plain form: version and type as 4-byte ints, then iv, device id (UTF-8), signature, tag, aad,
// extra and header, each as a 4-byte length (-1 when absent) and its bytes; the result is the
// packet's data, which getBytes() returns. SecBox's own cipher layout is not rebuilt.
package app.secure.box;

import com.vivo.secboxsdk.SecBoxCipherException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class PacketBuilder extends MessageEnvelope {
    private int version;
    private int type;
    private byte[] iv;
    private byte[] deviceId;
    private byte[] signature;
    private byte[] tag;
    private byte[] aad;
    private byte[] extra;
    private byte[] header;

    public PacketBuilder(byte kind) {
        super(kind);
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIv(byte[] iv) {
        this.iv = iv;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId == null ? null : deviceId.getBytes(StandardCharsets.UTF_8);
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public void setTag(byte[] tag) {
        this.tag = tag;
    }

    public void setAad(byte[] aad) {
        this.aad = aad;
    }

    public void setExtra(byte[] extra) {
        this.extra = extra;
    }

    public void setHeader(byte[] header) {
        this.header = header;
    }

    public void build() throws SecBoxCipherException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(version);
            out.writeInt(type);
            for (byte[] field : new byte[][]{iv, deviceId, signature, tag, aad, extra, header}) {
                out.writeInt(field == null ? -1 : field.length);
                if (field != null) {
                    out.write(field);
                }
            }
        } catch (IOException e) {
            throw new SecBoxCipherException(e.getMessage());
        }
        setData(bytes.toByteArray());
        setOffset(0);
        setLength(bytes.size());
    }

    public byte[] getBytes() {
        return getData();
    }
}
