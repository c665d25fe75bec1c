/*
 * Serves calls on a dynamic proxy by comparing the invoked method's name with strings decoded on
 * each call and forwarding one single-argument method to an EventCallback. Three names are
 * answered from the proxy's class or identity without touching the listener. Decoding works like
 * CallbackProxy, but with different constants. Every other call, and every forwarded one, returns
 * null.
 */
package app.callback2;

import android.util.Base64;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import HttpClient.EventCallback;

/**
 * Invocation handler that forwards calls made through a dynamic proxy
 * to an {@link EventCallback}.
 */
public class EventProxy implements InvocationHandler {

    private static final String KEY_1 = "0123456789abcdef";
    private static final String KEY_2 = "tDSv_";

    // Decodes a hex string obfuscated with a chained XOR.
    private static String decodeHexString(String hexEncoded, int magic) {
        // Hex pairs become bytes, then the chained XOR is undone with a mask from magic; failures
        // print a trace and return null.
        try {
            int len = hexEncoded.length();
            // half drops a trailing odd character; empty input fails at data[0] and returns null.
            int half = len / 2;
            char[] chars = hexEncoded.toCharArray();
            byte[] data = new byte[half];

            for (int i = 0; i < half; i++) {
                int idx = i * 2;
                int highVal = KEY_1.indexOf(chars[idx]) << 4;
                int lowVal = KEY_1.indexOf(chars[idx + 1]);
                data[i] = (byte) (highVal | lowVal);
            }

            // For magic 15 the mask is 0x0F ^ 0x18 = 0x17.
            byte mask = (byte) (magic ^ 0x18);
            data[0] ^= 0x5F;
            // Later steps chain from the previous byte's encoded value, held in orig before
            // overwriting.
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
            // Malformed Base64 throws and comes back as null with nothing logged.
            byte[] data = Base64.decode(base64Encoded, 0);
            int len = data.length;
            byte[] key = KEY_2.getBytes();
            int klen = key.length;
            for (int i = 0; i < len; i++) {
                // KEY_2 has five bytes, so byte 7 is XORed with key[2].
                data[i] ^= key[i % klen];
            }
            return new String(data, "utf-8");
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Public, so it can be replaced or nulled after construction; a null listener drops the event.
     */
    public EventCallback listener;

    public EventProxy(EventCallback listener) {
        this.listener = listener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // A null decode makes equals false and skips the branch.
        if (method.getName().equals(decodeBase64String("ACsAAi0dKjQ="))) {
            return proxy.getClass().toString();
        }
        if (method.getName().equals(decodeHexString("371e7a0551295a28", 15))) {
            return proxy.getClass().hashCode();
        }
        if (method.getName().equals(decodeBase64String("ETUmFzMH"))) {
            // Equality is reference identity with the first argument.
            if (args == null || proxy != args[0]) {
                return false;
            }
            return true;
        }

        if (method.getName().equals(decodeHexString("3011442257294d", 8))) {
            if (args.length == 1) {
                // Reading the field once means a concurrent change between the null check and the
                // call cannot reach onEvent as null.
                EventCallback listener = this.listener;
                if (listener != null) {
                    // A null argument reaches the listener as the text "null".
                    listener.onEvent(String.valueOf(args[0]));
                }
            }
        }
        return null;
    }
}
