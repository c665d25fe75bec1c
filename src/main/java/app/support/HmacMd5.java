/*
 * Computes an HMAC-MD5 of a string and returns it as lowercase hex. The key is derived from a
 * built-in constant by adding each byte's index to its value and hex-encoding the result. hmac
 * then runs the inner and outer MD5 passes over 64-byte padded key blocks. Any failure along the
 * way yields the fixed fallback string from hmacHex rather than an exception.
 */
package app.support;

import java.security.MessageDigest;

public class HmacMd5 {

    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'};

    private static final String sk = "HMAC_KEY_PLACEHOLDER_XXXXXXXXXXX";

    private static String toHex(byte[] a) {
        if (a == null) {
            return "";
        }

        StringBuilder builder = new StringBuilder(a.length * 2);

        for (int i = 0; i < a.length; i++) {
            // Masking with 0xf0 before the unsigned shift keeps negative bytes in range. Example:
            // the byte 0xA7 gives 'a' then '7'.
            builder.append(HEX_DIGITS[(a[i] & 0xf0) >>> 4]);
            builder.append(HEX_DIGITS[a[i] & 0x0f]);
        }

        return builder.toString();
    }

    public static String hmacMd5Hex(String text) {
        String sk = getDerivedKey();
        return hmacHex(sk, text);
    }

    private static byte[] md5(byte[] data) {
        if (data != null) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(data);
                return digest.digest();
            } catch (Exception ex) {
                Logger.logError("", ex);
            }
        }

        return null;
    }

    private static String hmacHex(String secretKey, String text) {
        try {
            // getBytes uses the platform default charset, so non-ASCII text is hashed in whatever
            // encoding that charset gives. A null key from getDerivedKey throws here and falls
            // through to the fallback.
            byte[] digest = hmac(secretKey.getBytes(), text.getBytes());
            if (digest != null) {
                return toHex(digest);
            }
        } catch (Exception e) {
            Logger.error("", e);
        }

        // This fallback is returned whenever the digest is null or any step throws.
        return "0000000000000000";
    }

    private static byte[] hmac(byte[] secretKey, byte[] contentBytes) {
        int blockSize = 64;
        byte[] ipad = new byte[blockSize];
        byte[] opad = new byte[blockSize];

        for (int i = 0; i < blockSize; i++) {
            ipad[i] = 0x36;
            opad[i] = 0x5C;
        }

        byte[] secKey = new byte[blockSize];

        // Keys longer than one 64-byte block are first reduced to their 16-byte MD5.
        if (secretKey.length > blockSize) {
            secretKey = md5(secretKey);
        }

        for (int i = 0; i < secretKey.length; i++) {
            secKey[i] = secretKey[i];
        }

        // Shorter keys are zero-padded to the block size; a new byte array already holds zeros, so
        // this loop only restates that.
        if (secretKey.length < blockSize) {
            for (int i = secretKey.length; i < blockSize; i++) {
                secKey[i] = 0x00;
            }
        }

        // inner digest: MD5((key ^ ipad) || content)
        byte[] tk1 = new byte[64];
        for (int i = 0; i < 64; i++) {
            tk1[i] = (byte) (secKey[i] ^ ipad[i]);
        }

        byte[] stepData3 = new byte[64 + contentBytes.length];

        for (int i = 0; i < blockSize; i++) {
            stepData3[i] = tk1[i];
        }

        for (int i = 0; i < contentBytes.length; i++) {
            stepData3[i + 64] = contentBytes[i];
        }

        // If md5 fails it returns null, and the later digestData.length then throws, which hmacHex
        // turns into the fallback.
        byte[] digestData = md5(stepData3);

        // outer digest: MD5((key ^ opad) || inner digest)
        byte[] tk2 = new byte[64];

        for (int i = 0; i < 64; i++) {
            tk2[i] = (byte) (secKey[i] ^ opad[i]);
        }

        byte[] stepData8 = new byte[tk2.length + digestData.length];

        for (int i = 0; i < 64; i++) {
            stepData8[i] = tk2[i];
        }

        for (int i = 0; i < digestData.length; i++) {
            stepData8[i + 64] = digestData[i];
        }

        byte[] resultData = md5(stepData8);

        return resultData;
    }

    // shifts each of the first 32 key bytes by its index
    private static String getDerivedKey() {
        // At least 32 key bytes are required, because a shorter key throws
        // ArrayIndexOutOfBoundsException and is caught below as null. Example: a byte 0x41 at
        // index 2 becomes 0x43. With exactly 32 bytes the hex string is 64 characters, one full
        // block, so hmac neither hashes nor pads it.
        String mk = HmacMd5.sk;
        byte[] s = mk.getBytes();
        byte i = 0;
        try {
            for (i = 0; i < 32; i++) {
                s[i] = (byte) (s[i] + i);
            }

            return toHex(s);
        } catch (Exception e) {
            return null;
        }
    }
}
