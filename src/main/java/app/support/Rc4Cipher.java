/*
 * Applies the RC4 stream cipher with a built-in key. Every call to encrypt builds a fresh key
 * schedule, so each message is XORed with the keystream from its start. Running encrypt again on
 * the output therefore restores the input.
 */
package app.support;

public class Rc4Cipher {

    private static final String KEY = "RC4_KEY_PLACEHOLDER";

    public static byte[] encrypt(byte[] data) {
        if (data != null) {
            Rc4State state = initState(KEY);
            if (state != null) {
                return crypt(data, state);
            }
        }

        return null;
    }

    /**
     * The input array itself is overwritten and returned. The final x and y are written back into
     * state so a later call could continue the keystream, though encrypt never reuses a state.
     */
    private static byte[] crypt(byte[] data, Rc4State state) {
        if (data != null && state != null) {
            int x = state.x;
            int y = state.y;

            for(int i = 0; i < data.length; ++i) {
                x = (x + 1) % 256;
                y = (state.sbox[x] + y) % 256;
                int temp = state.sbox[x];
                state.sbox[x] = state.sbox[y];
                state.sbox[y] = temp;
                int t = (state.sbox[x] + state.sbox[y]) % 256;
                data[i] = (byte)(data[i] ^ state.sbox[t]);
            }

            state.x = x;
            state.y = y;
            return data;
        } else {
            return null;
        }
    }

    private static Rc4State initState(String sKey) {
        if (sKey != null) {
            Rc4State state = new Rc4State();

            // Key scheduling starts from the identity permutation, then swaps each entry with one
            // picked by the running sum of key characters, cycling through the key via k.
            for(int i = 0; i < 256; ++i) {
                state.sbox[i] = i;
            }

            state.x = 0;
            state.y = 0;
            int j = 0;
            int k = 0;

            try {
                for(int i = 0; i < 256; ++i) {
                    j = (sKey.charAt(k) + state.sbox[i] + j) % 256;
                    int temp = state.sbox[i];
                    state.sbox[i] = state.sbox[j];
                    state.sbox[j] = temp;
                    ++k;
                    k %= sKey.length();
                }
            } catch (Exception e) {
                // A key that cannot be indexed makes charAt throw, and encrypt then returns null.
                return null;
            }

            return state;
        } else {
            return null;
        }
    }

    public static class Rc4State {
        public int[] sbox = new int[256];
        public int x;
        public int y;

        private Rc4State() {
        }
    }
}
