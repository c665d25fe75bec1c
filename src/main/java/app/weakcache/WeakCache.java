/*
 * Caches values under long keys through weak references in a LongKeyMap. An entry can read as null
 * once its value has been garbage collected, even while the key stays mapped. A ReentrantLock
 * guards the locked operations, and the unlocked get and put skip it so a caller can batch several
 * between lock() and unlock(). Locked methods can nest because the lock is reentrant.
 */
package app.weakcache;

import app.collections.LongKeyMap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public class WeakCache<T> implements Cache<Long, T> {
    private final LongKeyMap<Reference<T>> refMap = new LongKeyMap<>();
    private final ReentrantLock guard = new ReentrantLock();

    @Override
    public void clear() {
        guard.lock();
        try {
            refMap.clear();
        } finally {
            guard.unlock();
        }
    }

    @Override
    public void lock() {
        guard.lock();
    }

    @Override
    public void unlock() {
        guard.unlock();
    }

    @Override
    public boolean removeIfSame(Long key, T value) {
        // Matches by identity only, and a null value never removes. The nested get and remove
        // re-enter the guard already held, so the check and the removal happen as one step.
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
    public T getUnlocked(Long key) {
        return peekUnlocked(key);
    }

    @Override
    public void trim(int size) {
        refMap.reserve(size);
    }

    @Override
    public void putUnlocked(Long key, T value) {
        putWeakUnlocked(key, value);
    }

    public void putWeakLocked(long key, T value) {
        guard.lock();
        try {
            refMap.put(key, new WeakReference<>(value));
        } finally {
            guard.unlock();
        }
    }

    @Override
    public void put(Long key, T value) {
        // Unboxing the Long key here means a null key throws NullPointerException.
        putWeakLocked(key, value);
    }

    @Override
    public void removeAll(Iterable<Long> keys) {
        guard.lock();
        try {
            for (Long key : keys) {
                refMap.remove(key);
            }
        } finally {
            guard.unlock();
        }
    }

    @Override
    public void remove(Long key) {
        guard.lock();
        try {
            refMap.remove(key);
        } finally {
            guard.unlock();
        }
    }

    /**
     * Only the map read is guarded; dereferencing the weak reference afterwards needs no lock.
     */
    public T getLocked(long key) {
        Reference<T> ref;
        guard.lock();
        try {
            ref = refMap.get(key);
        } finally {
            guard.unlock();
        }
        return ref != null ? ref.get() : null;
    }

    public void putWeakUnlocked(long key, T value) {
        refMap.put(key, new WeakReference<>(value));
    }

    public T peekUnlocked(long key) {
        Reference<T> ref = refMap.get(key);
        return ref != null ? ref.get() : null;
    }

    @Override
    public T get(Long key) {
        return getLocked(key);
    }
}
