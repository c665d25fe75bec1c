/*
 * Double-checked locking on the instance with a volatile field; a create() that returns null is
 * simply called again on the next getValue.
 */
package app.util2;

/**
 * A value made on first use by create() and kept from then on.
 */
public abstract class LazyValue<T> {

    private volatile T value;

    public abstract T create();

    public T getValue() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
            }
        }
        return value;
    }
}
