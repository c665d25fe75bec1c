/*
 * Keeps values behind weak references in a HashMap, which also accepts a null key, so a value may
 * read as null after garbage collection. clear, get, put, remove, removeIfSame and removeAll take
 * the ReentrantLock. putUnlocked and getUnlocked skip it, so a caller can bracket several of them
 * with lock() and unlock().
 */
package app.weakcache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public class WeakHashCache<K, T> implements Cache<K, T> {
    private final HashMap<K, Reference<T>> map = new HashMap<>();
    private final ReentrantLock guard = new ReentrantLock();

    @Override
    public void clear() {
        guard.lock();
        try {
            map.clear();
        } finally {
            guard.unlock();
        }
    }

    @Override
    public T get(K key) {
        Reference<T> ref;
        guard.lock();
        try {
            ref = map.get(key);
        } finally {
            guard.unlock();
        }
        // The reference is read under the lock and dereferenced after release; a stored null value
        // and a collected one both come back as null.
        return ref != null ? ref.get() : null;
    }

    @Override
    public void lock() {
        guard.lock();
    }

    @Override
    public void put(K key, T value) {
        guard.lock();
        try {
            map.put(key, new WeakReference<>(value));
        } finally {
            guard.unlock();
        }
    }

    @Override
    public void remove(K key) {
        guard.lock();
        try {
            map.remove(key);
        } finally {
            guard.unlock();
        }
    }

    @Override
    public void unlock() {
        guard.unlock();
    }

    @Override
    public void putUnlocked(K key, T value) {
        map.put(key, new WeakReference<>(value));
    }

    @Override
    public boolean removeIfSame(K key, T value) {
        // Matches by identity only, and a null value never matches. The nested get and remove
        // re-enter the guard already held, so no other thread can change the entry between the
        // check and the removal.
        boolean result = false;
        guard.lock();
        try {
            T current = get(key);
            if (current == value && value != null) {
                remove(key);
                result = true;
            }
        } finally {
            guard.unlock();
        }
        return result;
    }

    @Override
    public T getUnlocked(K key) {
        Reference<T> ref = map.get(key);
        return ref != null ? ref.get() : null;
    }

    // The hash map grows on its own; nothing to do here.
    @Override
    public void trim(int size) {
    }

    @Override
    public void removeAll(Iterable<K> keys) {
        guard.lock();
        try {
            for (K key : keys) {
                map.remove(key);
            }
        } finally {
            guard.unlock();
        }
    }
}
