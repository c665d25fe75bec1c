/*
 * Keyed cache contract with locked operations, plus unlocked variants for callers that hold the
 * cache lock themselves.
 */
package app.weakcache;

public interface Cache<K, T> {
    void clear();
    T get(K key);
    void lock();
    void put(K key, T value);
    void remove(K key);
    void unlock();
    void trim(int size);
    void putUnlocked(K key, T value);
    boolean removeIfSame(K key, T value);
    T getUnlocked(K key);
    void removeAll(Iterable<K> keys);
}
