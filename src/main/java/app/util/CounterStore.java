/*
 * Reads and writes int counters in the default MMKV store, which keeps them across app restarts.
 */
package app.util;

import com.tencent.mmkv.MMKV;

/**
 * Counters AdSelector keeps between runs (which ad id of a list or which channel of a priority
 * order comes next), stored in MMKV like its other ad counters.
 */
public class CounterStore {

    /**
     * Returns 0 for a key that was never written, so new counters start from zero.
     */
    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * Overwrites any earlier value stored under the key.
     */
    public static void putInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
