package app.ads4;

/**
 * Generic variable holder class. Stores a single value of any type.
 */
public class ValueHolder<T> {

    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
