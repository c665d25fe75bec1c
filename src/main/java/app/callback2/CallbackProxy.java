/*
 * Serves calls on a dynamic proxy by comparing the invoked method's name with strings decoded on
 * each call and routing matches to a ResultCallback. Three names are answered by the handler
 * itself from the proxy's class or identity. The rest reach the listener only while it is set, and
 * the two result branches clear the shared static flag StringDecoder.pending after notifying it. A
 * name that matches nothing returns null.
 */
package app.callback2;

import android.util.Base64;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import HttpClient.ResultCallback;
import strings.StringDecoder;

/**
 * Invocation handler that forwards calls made through a dynamic proxy
 * to a {@link ResultCallback}.
 */
public class CallbackProxy implements InvocationHandler {

    private static final String KEY_1 = "0123456789abcdef";
    private static final String KEY_2 = "o_bz";

    // Decodes a hex string obfuscated with a chained XOR.
    private static String decodeHexString(String hexEncoded, int magic) {
        // Each pair of hex digits becomes one byte, then a chained XOR with a mask derived from
        // magic is undone; any exception prints its trace and yields null.
        try {
            int len = hexEncoded.length();
            // An odd-length input drops its last character, and an empty one fails at data[0]
            // below and returns null.
            int half = len / 2;
            char[] chars = hexEncoded.toCharArray();
            byte[] data = new byte[half];

            for (int i = 0; i < half; i++) {
                int idx = i * 2;
                // Only lowercase digits are in KEY_1; any other character gives -1 from indexOf.
                int highVal = KEY_1.indexOf(chars[idx]) << 4;
                int lowVal = KEY_1.indexOf(chars[idx + 1]);
                data[i] = (byte) (highVal | lowVal);
            }

            // For magic 70 the mask is 0x46 ^ 0x0E = 0x48.
            byte mask = (byte) (magic ^ 0xE);
            data[0] ^= 0x6C;
            // The first step chains from the unmasked first byte; later steps chain from the
            // previous byte's encoded value, saved in orig before it is overwritten.
            byte prev = data[0];
            for (int i = 1; i < half; i++) {
                byte orig = data[i];
                data[i] = (byte) (prev ^ data[i] ^ mask);
                prev = orig;
            }
            return new String(data, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decodes a Base64 string XOR'ed with a repeating key.
    private static String decodeBase64String(String base64Encoded) {
        try {
            // Flag 0 is Base64.DEFAULT; malformed input throws, and the catch turns that into null
            // without logging.
            byte[] data = Base64.decode(base64Encoded, 0);
            int len = data.length;
            byte[] key = KEY_2.getBytes();
            int klen = key.length;
            for (int i = 0; i < len; i++) {
                // The key repeats every klen bytes; with the four-byte KEY_2, byte 5 uses key[1].
                data[i] ^= key[i % klen];
            }
            return new String(data, "utf-8");
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Public and mutable; while it is null, every forwarded call is dropped and returns null.
     */
    public ResultCallback listener;

    public CallbackProxy(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // A null decode result makes equals false, so that branch is skipped rather than throwing.
        if (method.getName().equals(decodeBase64String("GzAxDh02DB0="))) {
            // Answers from the proxy's class instead of calling a method on proxy, which would
            // re-enter this handler.
            return proxy.getClass().toString();
        }
        if (method.getName().equals(decodeHexString("04417a5a51765a77", 70))) {
            return proxy.getClass().hashCode();
        }
        if (method.getName().equals(decodeBase64String("Ci4XGwMs"))) {
            // Equality is reference identity with the first argument.
            if (args == null || proxy != args[0]) {
                return false;
            }
            return true;
        }

        if (listener != null) {
            if (method.getName().equals(decodeHexString("031b532c57294a", 20))) {
                listener.onReady();
            }
            else if (method.getName().equals(decodeBase64String("ADExDww8Bwkc"))) {
                if (args.length == 1) {
                    // String.valueOf turns a null argument into the text "null".
                    listener.onSuccess(String.valueOf(args[0]));
                    // The flag is cleared only after onSuccess returns, so an exception from the
                    // listener leaves it set.
                    StringDecoder.pending = false;
                }
            }
            else if (method.getName().equals(decodeBase64String("ADEkGwYzBx4="))) {
                if (args.length == 2) {
                    // The first argument is unboxed from Integer, so a null or non-Integer value
                    // throws here, before pending is cleared.
                    listener.onFailed((Integer) args[0], String.valueOf(args[1]));
                    StringDecoder.pending = false;
                }
            }
        }
        return null;
    }
}
