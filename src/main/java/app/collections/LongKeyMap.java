/*
 * Wraps a HashMap with boxed Long keys. get, put and remove return what HashMap returns, which is
 * null for a missing key.
 */
package app.collections;

import java.util.HashMap;

/**
 * A map with long keys.
 */
public class LongKeyMap<T> {

    private HashMap<Long, T> map = new HashMap<>();

    public T get(long key) {
        return map.get(key);
    }

    public T put(long key, T value) {
        return map.put(key, value);
    }

    public T remove(long key) {
        return map.remove(key);
    }

    public void clear() {
        map.clear();
    }

    /**
     * Makes room for at least capacity entries.
     */
    public void reserve(int capacity) {
        if (capacity > map.size()) {
            // For example, capacity 12 gives 12 * 4 / 3 + 1 = 17. That is above 12 / 0.75 = 16, so
            // 12 entries fit without a resize.
            HashMap<Long, T> larger = new HashMap<>(capacity * 4 / 3 + 1);
            larger.putAll(map);
            map = larger;
        }
    }
}
