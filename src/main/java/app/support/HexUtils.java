/*
 * Converts bytes to uppercase hex text, and reads four big-endian bytes as an unsigned number.
 */
package app.support;

public class HexUtils {
    private static final String HEX_DIGITS = "0123456789ABCDEF";

    private static void appendHexByte(StringBuffer buf, byte b) {
        // The & 0xF mask strips sign extension, so byte -1 gives "FF".
        buf.append(HEX_DIGITS.charAt((b >> 4) & 0xF));
        buf.append(HEX_DIGITS.charAt(b & 0xF));
    }

    public static String toHexString(byte[] buffer) {
        if (buffer == null) {
            return "";
        }

        StringBuffer strbuf = new StringBuffer(buffer.length * 2);
        for (int i = 0; i < buffer.length; i++) {
            appendHexByte(strbuf, buffer[i]);
        }

        return strbuf.toString();
    }

    public static long bytesToUnsignedInt(byte[] buf) {
        long r = 0;
        // Needs at least four bytes. Each byte is masked to 0..255, so {1,2,3,4} gives 16909060
        // and four -1 bytes give 4294967295.
        r = (long) buf[0] & 0xFF;
        r = (r << 8) | ((long) buf[1]) & 0xFF;
        r = (r << 8) | ((long) buf[2]) & 0xFF;
        r = (r << 8) | ((long) buf[3]) & 0xFF;
        return r;
    }
}
