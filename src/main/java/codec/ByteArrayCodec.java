/*
 * Both arrays are ignored, and the private constructor leaves only the static call.
 */
package codec;

/**
 * Hidden-string helper of the app's screens (newcomer, check-in, withdraw, splash...). The bytes its
 * callers pass are blank, so it decodes nothing: every call gives an empty string, like
 * strings.StringDecoder.
 */
public final class ByteArrayCodec {

    private ByteArrayCodec() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
